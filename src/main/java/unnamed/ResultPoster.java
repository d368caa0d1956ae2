/*
 * Posted by CallableTask; on the handler's thread it hands the stored result to the task's
 * callback.
 */
package unnamed;

public class ResultPoster implements Runnable {
    public final CallableTask task;
    public final Object result;

    public ResultPoster (CallableTask task, Object result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run () {
        task.resultCallback.onResult (result);
    }
}
