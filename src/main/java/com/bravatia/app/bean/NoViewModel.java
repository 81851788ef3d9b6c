/*
 * Extends AndroidViewModel, passing the Application to its parent and adding no state of its own.
 */
package com.bravatia.app.bean;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;

public class NoViewModel extends AndroidViewModel {

    public NoViewModel(Application application) {
        super(application);
    }
}
