// Stands in for Play services' object wrapper interface (IObjectWrapper): an object handed across a binder.
package app.wrapper;

import android.os.IInterface;

public interface Wrapper extends IInterface {
}
