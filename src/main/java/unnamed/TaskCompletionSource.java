/*
 * Producer side of a task: it forwards results and exceptions to a single TaskCompletionSource2,
 * which getTask exposes as a Listener so consumers can observe the outcome.
 */
package unnamed;

public class TaskCompletionSource<TResult>
{
    public final TaskCompletionSource2<TResult> task = new TaskCompletionSource2<>();


    public void setException(Exception e)
    {
        task.setException(e);
    }

    public boolean trySetException(Exception e)
    {
        return task.trySetException(e);
    }

    public void setResult(TResult result)
    {
        task.setResult(result);
    }

    public boolean trySetResult(TResult result)
    {
        return task.trySetResult(result);
    }

    public Listener<TResult> getTask()
    {
        return task;
    }
}
