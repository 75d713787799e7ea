/*
 * Holds the state of a feedback form (subject list, chosen subject, theme, message, email and star
 * rating) and turns it into a support ticket. onAttach fills the email from the signed-in user and
 * rebuilds the subject list, and the static setEntries binds that list to a spinner whose
 * selection writes back into selectedQuestion. click checks subject, email and message length,
 * appends device details to the message and hands the result to sendData. sendData runs the
 * SaveSupportTicket use case on an IO thread and reports the outcome with a toast on the main
 * thread. The subject list must be built before getSelectedQuestion or setEntries is used, because
 * both read it.
 */
package com.solranex.viewmodel.viewObject;

import android.content.Context;
import android.os.Build;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ObservableField;

import com.solranex.App;
import com.solranex.BR;
import com.solranex.R;
import com.solranex.model.DataManager;
import com.solranex.model.SupportTicket;
import com.solranex.model.dto.FeedBackSubject;
import com.solranex.shared.domain.support.SaveSupportTicket;
import com.solranex.shared.domain.support.SaveSupportTicketParameters;
import com.solranex.util.AppUtils;

import app.font.FeedBackSpinnerAdapter;
import app.state.Result;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One shared instance, so the typed theme, message and email stay in these fields between attaches
 * until clear or a successful send empties them.
 */
@Singleton
public class FeedBackVO extends BaseNetworkSubscriberVO {

    @Inject
    protected AuthVO authVO;
    @Inject
    protected DataManager dataManager;
    @Inject
    SaveSupportTicket saveSupportTicket;
    @Inject
    SettingsVO settingsVO;
    /**
     * Rebuilt on each attach. The id-0 entry is added last and serves as the "nothing chosen"
     * choice that click rejects.
     */
    private ArrayList<FeedBackSubject> allQuestions = new ArrayList<>();
    /**
     * Optional subject text. When it is empty, click fills it from the start of the message.
     */
    public final ObservableField<String> theme = new ObservableField<>("");
    public final ObservableField<String> message = new ObservableField<>("");
    public final ObservableField<String> email = new ObservableField<>("");
    /**
     * Null until a subject is set or until getSelectedQuestion falls back to the last list entry.
     */
    private FeedBackSubject selectedQuestion;
    /**
     * Values of 0 or below mean no rating, so getRating adds a tag only for positive values.
     */
    private int stars = -1;


    @Inject
    public FeedBackVO() {
        // Fills the @Inject fields through the app component during construction, so an instance
        // built by a plain constructor call already has its dependencies.
        App.getAppComponent().inject(this);

    }

    /**
     * Formats the current moment as day-month-year plus 24-hour time in UTC. Locale.US keeps the
     * digits and layout the same whatever the device locale is.
     */
    private String getCurrentTimeInUtc() {
        DateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(new Date());
    }

    @Override
    public void onAttach(Context context, boolean firstAttach) {
        // The email is prefilled only when a user is signed in. Otherwise whatever the field
        // already holds is kept.
        if (authVO.getUser() != null) {
            email.set(authVO.getEmail());
        }
        // Rebuilt on every attach so the subject labels follow the current localized context.
        initQusetions();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The rating is dropped on detach, while the text fields keep their values.
        setStars(-1);
    }


    /**
     * The checks run in order, and the first failing one shows its toast and returns: the
     * placeholder subject (id 0), then an invalid email, then a message shorter than 20
     * characters.
     */
    public void click(View view) {
        if (getSelectedQuestion().getId() == 0) {
            Toast.makeText(
                    App.getInstance().getLocalizedContext(),
                    R.string.toast_feed_back_subject, Toast.LENGTH_SHORT
            ).show();
            return;
        }

        if (!isEmailValid(email.get())) {
            Toast.makeText(
                    App.getInstance().getLocalizedContext(),
                    R.string.toast_feed_back_email, Toast.LENGTH_SHORT
            ).show();
            return;
        }
        if (!isEmailValid(email.get())) {
            Toast.makeText(
                    App.getInstance().getLocalizedContext(),
                    R.string.toast_feed_back_email, Toast.LENGTH_SHORT
            ).show();
            return;
        }
        // A 19-character message is rejected and one of exactly 20 characters passes.
        if (message.get().length() < 20) {
            Toast.makeText(
                    App.getInstance().getLocalizedContext(),
                    R.string.toast_feed_back_short_message, Toast.LENGTH_SHORT
            ).show();
            return;
        }

        if (theme.get().length() == 0) {
            // A 120-character message gives a 50-character theme, while a 30-character message is
            // used whole. The observable field itself is set, so a bound view shows the derived
            // theme.
            theme.set(message.get().substring(0, Math.min(message.get().length(), 50)));
        }

        // The device, OS, memory and UTC creation time are appended after a blank line, below the
        // user's own text.
        String complitMessage = message.get() +
                "\n\nApp ver.: 2022.12.06 (1555)" +
                "\nDevice: " + AppUtils.getDeviceName() +
                "\nSDK ver.: " + Build.VERSION.SDK_INT + " (" + Build.VERSION.RELEASE + ")" +
                "\nRAM: " + AppUtils.getTotalRam() +
                "\nFree memory: " + AppUtils.getFreeMemory(App.getInstance()) +
                "\nCreated: " + getCurrentTimeInUtc()
                ;

        // With 4 stars and theme "Login" the subject is "[A][BN][Rated:4] Login"; with no rating
        // it is "[A][BN] Login". Theme and message are cleared once the request succeeds, so a
        // failed send keeps them, while the email is kept.
        sendData("[A]" + getAppPrefix() + getRating() + " " + theme.get(), complitMessage, email.get(), getSelectedQuestion().getId());
    }

    /**
     * Fixed tag that click places right after "[A]" in every subject.
     */
    private String getAppPrefix() {
        return "[BN]";
    }

    private String getAppVersion() {
        return "[2022.12.06]";
    }

    /**
     * Each id is later sent through String.valueOf as the ticket's question value. The id-0 hint
     * goes last, so the fallback in getSelectedQuestion picks it.
     */
    private void initQusetions() {
        allQuestions.clear();
            allQuestions.add(new FeedBackSubject(1, App.getInstance().getLocalizedContext().getString(R.string.feed_back_q1)));
            allQuestions.add(new FeedBackSubject(4, App.getInstance().getLocalizedContext().getString(R.string.feed_back_q2)));
            allQuestions.add(new FeedBackSubject(5, App.getInstance().getLocalizedContext().getString(R.string.feed_back_q3)));
            allQuestions.add(new FeedBackSubject(8, App.getInstance().getLocalizedContext().getString(R.string.feed_back_q4)));
            allQuestions.add(new FeedBackSubject(19, App.getInstance().getLocalizedContext().getString(R.string.feed_back_q5)));
            allQuestions.add(new FeedBackSubject(0, App.getInstance().getLocalizedContext().getString(R.string.feed_back_hint)));
    }


    /**
     * Stars 3 gives "[Rated:3]", and stars 0 or -1 gives an empty string.
     */
    private String getRating() {
        return (getStars() <= 0) ? "" : "[Rated:" + getStars() + "]";
    }


    /**
     * Builds the ticket with the user's content-language code, or "ru" when none is set. invoke's
     * result is read as a Result.Success whose data is a Single. subscribeOn moves the save onto
     * the IO scheduler, and observeOn brings the callbacks back to the main thread, where the
     * toasts and observable fields are touched.
     */
    private void sendData(String subject, String message, String from, int qust) {

        SupportTicket supportTicket = new SupportTicket(subject, message, from, String.valueOf(qust),
                                                        errorHelper.getUserContentLanguage() != null ? errorHelper.getUserContentLanguage().getCode() : "ru", null, null);

        ((Single<SupportTicket>) ((Result.Success) saveSupportTicket
                .invoke(new SaveSupportTicketParameters(supportTicket)))
                .getData())
                .subscribeOn(
                        Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SupportTicket>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(SupportTicket ticket) {
                        setStars(-1);
                        theme.set("");
                        FeedBackVO.this.message.set("");

                        // A ticket marked offline is reported with the error toast, although the
                        // form has already been reset above.
                        if (ticket.getOffline()) {
                            Toast.makeText(
                                    App.getInstance().getLocalizedContext(),
                                    R.string.toast_feed_back_error, Toast.LENGTH_LONG
                            ).show();
                        } else {
                            Toast.makeText(
                                    App.getInstance().getLocalizedContext(),
                                    R.string.toast_feed_back_complete, Toast.LENGTH_LONG
                            ).show();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows only a toast. Nothing is reset, so the user can press send again.
                        Toast.makeText(
                                App.getInstance().getLocalizedContext(),
                                R.string.toast_feed_back_error, Toast.LENGTH_LONG
                        ).show();
                    }
                });
    }


    /**
     * Unlike a successful send, this also empties the email. The subject list and the selected
     * subject are left unchanged.
     */
    @Override
    protected void clear() {
        theme.set("");
        message.set("");
        email.set("");
        setStars(-1);

    }

    /**
     * Lazily defaults to the last entry, which after initQusetions is the id-0 placeholder.
     * Returns null while the list is empty.
     */
    public FeedBackSubject getSelectedQuestion() {
        if (selectedQuestion == null && allQuestions.size() != 0) {
            selectedQuestion = allQuestions.get(allQuestions.size() - 1);
        }
        return selectedQuestion;
    }

    public void setSelectedQuestion(FeedBackSubject question) {
        selectedQuestion = question;
    }

    /**
     * An unknown id leaves the selection unchanged. In either case every bound property is
     * notified.
     */
    public void setSelectedQuestionById(int id) {
        if (allQuestions != null && !allQuestions.isEmpty()) {
            for (FeedBackSubject question : allQuestions) {
                if (question.getId() == id) {
                    setSelectedQuestion(question);
                    break;
                }
            }
        }
        notifyPropertyChanged(BR._all);
    }

    public String getUserEmail() {
        return email.get();
    }

    public ArrayList<FeedBackSubject> getAllQuestions() {
        return allQuestions;
    }

    /**
     * The adapter shows allQuestions directly, so the list must be built before this runs. The
     * listener maps the chosen position back to the same list.
     */
    public static void setEntries(AppCompatSpinner spinner, final FeedBackVO feedBackVO) {
        ArrayAdapter<FeedBackSubject> adapter = new FeedBackSpinnerAdapter(
                spinner.getContext(), R.layout.item_feed_back_spinner, R.id.text, feedBackVO.getAllQuestions());

        adapter.setDropDownViewResource(R.layout.item_feed_back_spinner);
        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                feedBackVO.setSelectedQuestion(feedBackVO.getAllQuestions().get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Moves the spinner to the current selection, which is the placeholder unless another
        // subject was set.
        spinner.setSelection(feedBackVO.getAllQuestions().indexOf(feedBackVO.getSelectedQuestion()));
    }

    public int getStars() {
        return stars;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }

    /**
     * A null value counts as invalid. Otherwise the whole text must match the platform's
     * EMAIL_ADDRESS pattern.
     */
    boolean isEmailValid(final CharSequence email) {
        if (email == null) {
            return false;
        }
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * The base class's no-content callbacks do nothing here, since sendData handles its own
     * results.
     */
    @Override
    protected void noContent() {

    }

    @Override
    protected void noContentFail(Throwable throwable) {

    }
}
