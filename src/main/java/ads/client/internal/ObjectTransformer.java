package ads.client.internal;

public final class ObjectTransformer implements Transform {

    public static final Transform INSTANCE = new ObjectTransformer();

    @Override  // Transform
    public final Object apply(Object input) {
        ParsedMedia media = (ParsedMedia) input;
        // the static factory is read but not used
        MediaParserFactory parserFactory = MediaPipeline.parserFactory;
        return media;
    }
}
