/*
 * Model loader that picks by type how a model is tested and turned into LoadData. Each result
 * wraps the model in a UriKey and pairs it with a fetcher built around data, whose expected class
 * also depends on the type.
 */
package unnamed;

import java.io.File;

// type 0: byte[] model
// type 1: model whose string form starts with "data:image"
// other types: File model
public final class TypedDataModelLoader implements ModelLoader {
    public final int type;
    public final Object data;

    public TypedDataModelLoader(Object data, int type) {
        this.type = type;
        this.data = data;
    }

    @Override
    public boolean handles(Object model) {
        switch (type) {
            case 0:
                // The cast is the only check: a model that is not a byte[] throws
                // ClassCastException instead of returning false.
                byte[] d = (byte[]) model;
                return true;
            case 1:
                // Case-sensitive prefix test on the model's string form; a null model throws
                // NullPointerException.
                return model.toString().startsWith("data:image");
            default:
                // As in type 0, only the cast can reject a model: anything that is not a File
                // throws.
                File f = (File) model;
                return true;
        }
    }

    @Override
    public LoadData buildLoadData(Object model,
                                  int width,
                                  int height,
                                  LoadOptions options) {
        switch (type) {
            case 0: {
                byte[] bytes = (byte[]) model;
                // data must be a ByteArrayDecoder for type 0, an ActionTask for type 1 and a
                // FileOptions for the rest; width, height and options are not used.
                return new LoadData(
                        new UriKey(bytes), new ByteArrayFetcher(bytes, (ByteArrayDecoder) data));
            }

            case 1: {
                // The fetcher gets the model's string form, while the key wraps the model object
                // itself.
                return new LoadData(new UriKey(model),
                        new DataFetcher(0, model.toString(), (ActionTask) data));
            }

            default: {
                File file = (File) model;
                return new LoadData(
                        new UriKey(file),
                        new DataFetcher(1, file, (FileOptions) data));
            }
        }

    }
}
