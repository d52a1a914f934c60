/*
 * Holds a call's result or exception and a completion flag, all behind the task's monitor so a
 * write from another thread is seen by readers. A later set call overwrites an earlier one, and
 * setResult(null) still marks the task complete.
 */
package tasks;

/**
 * The outcome of a call: complete once it has a result or a failure.
 */
public final class Task {
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized void setResult(Object result) {
        this.result = result;
        this.complete = true;
    }

    public synchronized void setFailure(Exception exception) {
        this.exception = exception;
        this.complete = true;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }
}
