/*
 * Routes Action objects from posters to screen-level subscribers through a PublishSubject. While
 * the subject has no observers, actions are queued and replayed to the next subscriber. Both paths
 * share one validity filter and one duplicate filter, and the shared lastEmitTime field ties the
 * duplicate checks together. Actions are stamped with the current time when posted, and that stamp
 * drives both filters.
 */
package com.solranex;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ActionRelay
{

	/**
	 * Live channel; hasObservers() on it decides whether post delivers now or queues.
	 */
	private PublishSubject<Action> subject = PublishSubject.create();

	/**
	 * Filled by post while nobody listens and emptied by the actions replay on its next
	 * subscription.
	 */
	private List<Action> pendingActions = new ArrayList<>();

	// Treats an action as a duplicate when it repeats the previous code within 500 ms.
	private io.reactivex.functions.BiPredicate<Action, Action> duplicateFilter =
		new io.reactivex.functions.BiPredicate<Action, Action>()
		{
			@Override
			public boolean test(Action newAction, Action currentAction) throws Exception
			{
				// An action is dropped only if three things hold: the last non-duplicate
				// comparison was at most 500 ms ago, the code matches, and the posting times are
				// at most 500 ms apart. For example, code 5 posted at 1000 and again at 1300, with
				// lastEmitTime 1100 and now 1300: 200 ≤ 500, equal codes, 300 ≤ 500, so it is a
				// duplicate.
				Long checkTime =
					Math.abs(lastEmitTime - System.currentTimeMillis());
				boolean isDuplicate = checkTime <= 500
					&& newAction.code == currentAction.code
					&& Math.abs(newAction.timestamp - currentAction.timestamp) <= 500;

				ActionRelay.this.isValid(currentAction);
				if (!isDuplicate)
				{
					lastEmitTime = System.currentTimeMillis();
				}
				return isDuplicate;
			}
		};

	// Actions -202 and -212 older than 30 seconds are no longer delivered.
	private boolean isValid(Action action)
	{
		// Any action younger than 30 s passes; older ones fail only for codes -202 and -212.
		if (System.currentTimeMillis() - action.timestamp < TimeUnit.SECONDS.toMillis(30))
		{
			return true;
		}
		switch (action.code)
		{
			case -202:
			case -212:
				return false;
		}
		return true;
	}

	/**
	 * Written only by duplicateFilter, and shared by every chain that uses that filter.
	 */
	private long lastEmitTime;

	// Replays the actions posted while nobody was subscribed.
	private Observable<Action> actions = Observable.create(new ObservableOnSubscribe<Action>()
	{
		@Override
		public void subscribe(ObservableEmitter<Action> e) throws Exception
		{
			// Each subscription replays the whole queue and then clears it, so a queued action
			// reaches at most one subscriber.
			for (Action a : pendingActions)
			{
				e.onNext(a);
			}
			pendingActions.clear();
		}
	}).filter(new io.reactivex.functions.Predicate<Action>()
	{
		@Override
		public boolean test(Action action)
		{
			return isValid(action);
		}
	}).distinctUntilChanged(duplicateFilter);

	@Inject
	ActionRelay()
	{
	}

	public void post(Action action)
	{
		if (action == null)
		{
			throw new IllegalArgumentException("'action' parameter can not be null");
		}

		// Overwrites any earlier timestamp, so age and duplicate checks measure from this post.
		action.timestamp = System.currentTimeMillis();

		if (subject.hasObservers())
		{
			subject.onNext(action);
		}
		else
		{
			pendingActions.add(action);
		}
	}

    /**
     * The timer runs on the io scheduler and the post happens on the Android main thread; errors
     * are ignored, and the subscription is not kept.
     */
    public void postDelayed(final Action action, int delayMs)
    {
        Observable.timer(delayMs, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {

                    }

                    @Override
                    public void onNext(Long aLong)
                    {
                        post(action);
                        onComplete();
                    }

                    @Override
                    public void onError(Throwable e)
                    {

                    }

                    @Override
                    public void onComplete()
                    {

                    }
                });
    }

	/**
	 * Only the caller's type is checked: anything but an Activity or an androidx Fragment throws.
	 */
	public Observable<Action> observe(Object caller)
	{
		if (!(caller instanceof Activity) && !(caller instanceof Fragment))
		{
			throw new IllegalArgumentException("'caller' should be an Activity or a Fragment");
		}

		// Subscribing here gives the subject an observer, so later posts are delivered live
		// instead of being queued.
		return subject
			.mergeWith(subject.startWith(actions))
			.distinctUntilChanged(duplicateFilter);
	}

	public static class Action
	{
		/**
		 * numericValue is filled instead of payload when the payload passed in is an Integer.
		 */
		public int code, numericValue;
		public Object payload;
		public boolean flag;
		public long timestamp;
		public Throwable error;
		public String url;
		public Map<String, String> extras;

		public Action(int code)
		{
			this.code = code;
		}

		/**
		 * url must be non-null because it is trimmed.
		 */
		public Action(int code, String url)
		{
			this.code = code;
			this.url = url.trim();
		}

		public Action(int value, int code, Throwable error){
			// The boxed value goes through the Object constructor, so it ends up in numericValue,
			// not in payload.
			this(Integer.valueOf(value), code);
			this.error = error;
		}

		public Action(Object payload, int code)
		{
			// For example, new Action(Integer.valueOf(42), -16) gives numericValue 42 and a null
			// payload, while any other object is stored as payload.
			if (payload != null && payload.getClass().equals(Integer.class))
			{
				this.code = code;
				this.numericValue = (Integer) payload;
			}
			else
			{
				this.payload = payload;
				this.code = code;
			}
		}

		public Action(Object payload, boolean flag, int code)
		{
			this(payload, code);
			this.flag = flag;
		}

		public Action(Object payload, boolean flag, int code, Map<String, String> extras)
		{
			this(payload, code);
			this.flag = flag;
			this.extras = extras;
			// Copies the "url" extra into the url field so consumers can read it directly.
			if (extras != null && extras.containsKey("url"))
			{
				this.url = extras.get("url");
			}
		}
	}

}
