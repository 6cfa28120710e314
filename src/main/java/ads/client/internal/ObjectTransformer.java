package ads.client.internal;

public final class ObjectTransformer implements Transformer {

    public static final Transformer INSTANCE = new ObjectTransformer();

    @Override  // Transformer
    public final Object apply(Object input) {
        ParsedMedia media = (ParsedMedia) input;
        // the static factory is read but not used
        MediaParserFactory parserFactory = MediaPipeline.parserFactory;
        return media;
    }
}
