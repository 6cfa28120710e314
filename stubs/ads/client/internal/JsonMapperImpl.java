// Stand-in for an internal component of the mobile ads SDK (not served): the JSON mapper.
package ads.client.internal;

public final class JsonMapperImpl implements JsonMapper {
    public final JsonParserFactory parserFactory;
    public final JsonWriterFactory writerFactory;

    public JsonMapperImpl(JsonParserFactory parserFactory, JsonWriterFactory writerFactory) {
        this.parserFactory = parserFactory;
        this.writerFactory = writerFactory;
    }
}
