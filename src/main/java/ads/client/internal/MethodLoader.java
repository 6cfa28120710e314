/*
 * The constructor stores the encrypted class and method names with the parameter types, then
 * submits a MethodLoaderTask to the client executor. loadedMethod starts null and loadLatch starts
 * at one. decryptToString decrypts bytes with the client cipher and decodes them as UTF-8.
 */
package ads.client.internal;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

public final class MethodLoader {
    public final ClientContext clientContext;
    public final String className;
    public final String methodName;
    public final Class<?>[] parameterTypes;
    public volatile Method loadedMethod = null;
    public final CountDownLatch loadLatch = new CountDownLatch(1);

    public MethodLoader(
            ClientContext clientContext,
            String encryptedClassName,
            String encryptedMethodName,
            Class<?>... parameterTypes) {
        this.clientContext = clientContext;
        this.className = encryptedClassName;
        this.methodName = encryptedMethodName;
        this.parameterTypes = parameterTypes;
        // Every field is assigned before the submit, because the task gets this object while the
        // constructor is still running.
        clientContext.executor.submit(new MethodLoaderTask(this));
    }

    public final String decryptToString(byte[] value, String key)
            throws UnsupportedEncodingException {
        // The output is always decoded as UTF-8; UnsupportedEncodingException is declared only
        // because this String constructor declares it.
        return new String(clientContext.cipher.decrypt(value, key), "UTF-8");
    }
}
