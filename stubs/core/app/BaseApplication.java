// Stand-in for the maker's shared toolkit base application (not served): a plain Application.
package core.app;

import android.app.Application;

public class BaseApplication extends Application {
}
