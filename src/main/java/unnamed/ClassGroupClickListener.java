/*
 * Click listener that passes its stored class group to the stored callback on every click,
 * whatever view reports the click.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.view.View;

public final class ClassGroupClickListener implements View.OnClickListener {
    public final ClassGroup classGroup;
    public final Function1 onClassGroupClicked;

    @Override
    public final void onClick(View view) {
        onClassGroupClicked.invoke(classGroup);
    }

    public ClassGroupClickListener(Function1 function1, ClassGroup classGroup) {
        this.onClassGroupClicked = function1;
        this.classGroup = classGroup;
    }
}
