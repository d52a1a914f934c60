/*
 * Owns a new Task and fails it; callers set a success on task directly.
 */
package tasks;

/**
 * The side of a Task that completes it.
 */
public final class TaskSource {
    public final Task task = new Task();

    public void fail(Exception exception) {
        task.setFailure(exception);
    }
}
