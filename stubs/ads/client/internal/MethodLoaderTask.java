// Stand-in for an internal type of the mobile ads SDK (not served): loads a method for MethodLoader.
package ads.client.internal;

public final class MethodLoaderTask implements Runnable {
    public final MethodLoader loader;

    public MethodLoaderTask(MethodLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.loadedMethod = loader.clientContext.findMethod(loader.className, loader.methodName);
        loader.loadLatch.countDown();
    }
}
