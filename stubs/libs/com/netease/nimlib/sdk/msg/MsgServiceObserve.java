// Stand-in for the NetEase NIM SDK, which Maven Central does not serve: only the members this app calls.
// Observers are called on the main thread when MsgService stores messages.
package com.netease.nimlib.sdk.msg;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * In the SDK MsgServiceObserve is an interface obtained from NIMClient; here it is a class, and
 * its package-private notify methods let MsgService trigger the observers.
 */
public class MsgServiceObserve {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Observer<List<IMMessage>>> messageObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<RecentContact>>> recentObservers = new CopyOnWriteArrayList<>();

    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        if (register) {
            messageObservers.add(observer);
        } else {
            messageObservers.remove(observer);
        }
    }

    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        if (register) {
            recentObservers.add(observer);
        } else {
            recentObservers.remove(observer);
        }
    }

    void notifyMessages(List<IMMessage> messages) {
        notify(messageObservers, messages);
    }

    void notifyRecentContacts(List<RecentContact> contacts) {
        notify(recentObservers, contacts);
    }

    private <T> void notify(final List<Observer<T>> observers, final T event) {
        main.post(new Runnable() {
            @Override
            public void run() {
                for (Observer<T> observer : observers) {
                    observer.onEvent(event);
                }
            }
        });
    }
}
