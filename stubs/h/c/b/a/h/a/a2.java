// Stand-in for the ads SDK's reflective signal task under its obfuscated name; the one stand-in is ads.client.internal.ReflectiveTask (a = its owner, d_3 = its stats builder, e = the method it found, a() = invokeTarget, b() = invokeMethod) (not served).
package h.c.b.a.h.a;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import ads.client.internal.ReflectiveTask;

public abstract class a2 extends ReflectiveTask {
    public final s0 a;
    public final yr3 d_3;
    public Method e;

    public a2(s0 clientContext, String className, String methodName, yr3 statsSource, int callbackId, int eventCode) {
        super(clientContext, className, methodName, statsSource, callbackId, eventCode);
        this.a = clientContext;
        this.d_3 = statsSource;
    }

    public abstract void a() throws IllegalAccessException, InvocationTargetException;

    @Override
    public void invokeTarget() throws IllegalAccessException, InvocationTargetException {
        this.e = this.method;
        a();
    }

    public Void b() {
        return invokeMethod();
    }
}
