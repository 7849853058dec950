// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm): a LiveData for events. An observer added through
// observeInActivity/observeInFragment gets only the values set after it was added (no replay).
// Java, so that Kotlin callers keep the `value` property.
package me.hgj.jetpackmvvm.callback.livedata.event;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class EventLiveData<T> extends MutableLiveData<T> {
    private int sent;

    @Override
    public void setValue(T value) {
        sent++;
        super.setValue(value);
    }

    public void observeInActivity(AppCompatActivity activity, Observer<T> observer) {
        observeEvents(activity, observer);
    }

    public void observeInFragment(Fragment fragment, Observer<T> observer) {
        observeEvents(fragment.getView() != null ? fragment.getViewLifecycleOwner() : fragment, observer);
    }

    private void observeEvents(LifecycleOwner owner, Observer<T> observer) {
        int from = sent;
        observe(owner, value -> {
            if (sent > from) observer.onChanged(value);
        });
    }
}
