// Stand-in for AndroidX lifecycle's MutableLiveData: d(owner, observer) observes; each new value
// goes to the observers whose owner is not destroyed.
package androidx.lifecycle;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class MutableLiveData<T> {
    private final List<Activity> owners = new ArrayList<>();
    private final List<Observer<? super T>> observers = new ArrayList<>();
    private T value;

    /**
     * Sends no current value, where LiveData gives its latest value to a newly active observer.
     */
    public void d(Activity owner, Observer<? super T> observer) {
        owners.add(owner);
        observers.add(observer);
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
        for (int i = 0; i < observers.size(); i++) {
            if (!owners.get(i).isDestroyed()) observers.get(i).onChanged(value);
        }
    }
}
