// Stands in for Play services' BaseImplementation.ResultHolder: receives a call's result.
package services.common.api.internal;

public interface ResultHolder<R> {
    void setResult(R result);
}
