// Stands in for Play services' IObjectWrapper under the module loader's name; the same type as app.wrapper.Wrapper.
package wrapper;

import app.wrapper.Wrapper;

public interface ObjectWrapper extends Wrapper {
}
