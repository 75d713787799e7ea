/*
 * Backs a feedback form whose subject, message and email are bound ObservableFields, validates
 * them on click and sends a support ticket. The constructor has the app component inject this
 * instance, fills the subject list and, for a signed-in user, prefills the email. click checks
 * subject, email and message length in that order, then appends device details to the message and
 * hands everything to sendData. sendData wraps the input in a SupportTicket, runs the
 * saveSupportTicket use case on an IO thread and reports the outcome in a toast on the main
 * thread. setEntries binds a spinner to the same subject list and selection.
 */
package com.solranex.viewmodel.viewObject;

import android.os.Build;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ObservableField;

import app.font.FeedBackSpinnerAdapter;
import app.state.Result;

import com.solranex.App;
import com.solranex.R;
import com.solranex.domain.BaseUseCase;
import com.solranex.model.DataManager;
import com.solranex.model.SupportTicket;
import com.solranex.model.dto.FeedBackSubject;
import com.solranex.shared.domain.support.SaveSupportTicketParameters;
import com.solranex.util.AppUtils;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

import io.reactivex.disposables.Disposable;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.android.schedulers.AndroidSchedulers;

@Singleton
public class FeedBackBetaVO extends FeedBackVO {

  @Inject
  protected DataManager dataManager;

  @Inject
  protected AuthVO authVO;

  @Inject
  FeedBackBetaVO() {
    // Must come before authVO is read below so the injected fields can be set first; initQusetions
    // and email.set only need fields whose initializers have already run by this point.
    App.getAppComponent().inject(this);
    initQusetions();
    // Prefilled only for a signed-in user, as FeedBackVO.onAttach does.
    if (authVO.getUser() != null) {
      email.set(authVO.getEmail());
    }
  }

  /**
   * Uses the default locale's time-only style, so the result holds the time of day in GMT and no
   * date.
   */
  private String getCurrentTimeInUtc(){
    DateFormat df = DateFormat.getTimeInstance();
    df.setTimeZone(TimeZone.getTimeZone("gmt"));
    return df.format(new Date());
  }

  private ArrayList<FeedBackSubject> allQuestions = new ArrayList<>();
  /**
   * Null until first read; getSelectedQuestion then fills it with the last list entry.
   */
  private FeedBackSubject selectedQuestion;

  public final ObservableField<String> theme = new ObservableField<>("");
  public final ObservableField<String> message = new ObservableField<>("");
  public final ObservableField<String> email = new ObservableField<>("");

  @Override
  public void click(View view) {
    // Checks run in order and only the first failure shows a toast; e.g. subject id 0 with a bad
    // email shows only the subject toast, and a 19-character message with a valid subject and
    // email shows the short-message toast.
    if (getSelectedQuestion().getId() == 0) {
      Toast.makeText(App.getInstance().getLocalizedContext(), R.string.toast_feed_back_subject, Toast.LENGTH_SHORT).show();
    }
    else if (!isEmailValid(email.get())) {
      Toast.makeText(App.getInstance().getLocalizedContext(), R.string.toast_feed_back_email, Toast.LENGTH_SHORT).show();
    }
    else if (message.get().length() < 20) {
      Toast.makeText(App.getInstance().getLocalizedContext(), R.string.toast_feed_back_short_message, Toast.LENGTH_SHORT).show();
    }
    else {
      // The user's message is followed by a blank line, then one line each for build, device, SDK
      // level with release, total RAM, free storage and creation time.
      String text = message.get() + "\n" +
              "\n" +
              "App ver.: 2022.12.06 (1555)" + "\n" +
              "Device: " + AppUtils.getDeviceName() + "\n" +
              "SDK ver.: " + Build.VERSION.SDK_INT + " (" + Build.VERSION.RELEASE + ")" + "\n" +
              "RAM: " + AppUtils.getTotalMemory() + "\n" +
              "Free memory: " + AppUtils.getFormattedAvailableStorage(App.getInstance()) + "\n" +
              "Created:" + getCurrentTimeInUtc();
      // Subject and message are cleared once the request succeeds, so a failed send keeps them.
      // The email is kept.
      // The subject line becomes, for example, "[A][BN] 2022.12.06 (1555)".
      sendData("[A]" +  getAppPrefix() + " 2022.12.06 (1555)", text, email.get(), getSelectedQuestion().getId());
    }
  }

  /**
   * Clears first so a repeat call does not append; after this the list holds two entries, which
   * getSelectedQuestion relies on.
   */
  private void initQusetions() {
    allQuestions.clear();
    allQuestions.add(new FeedBackSubject(18, App.getInstance().getLocalizedContext().getString(R.string.beta_feed_back_q1)));
    allQuestions.add(new FeedBackSubject(18, App.getInstance().getLocalizedContext().getString(R.string.beta_feed_back_q1)));
  }

  @Override
  protected void noContent() {
  }

  @Override
  protected void noContentFail(Throwable error) {
  }

  @Override
  public ArrayList<FeedBackSubject> getAllQuestions() {
    return allQuestions;
  }

  @Override
  public FeedBackSubject getSelectedQuestion() {
    if (selectedQuestion == null) {
      // Falls back to the last subject; on an empty list this would be get(-1) and throw
      // IndexOutOfBoundsException.
      selectedQuestion = allQuestions.get(allQuestions.size() - 1);
    }
    return selectedQuestion;
  }

  @Override
  public void setSelectedQuestion(FeedBackSubject question) {
    selectedQuestion = question;
  }

  private void sendData(String theme, String message, String email, int themeId) {
    BaseUseCase useCase = saveSupportTicket;
    String tId = String.valueOf(themeId);
    // saveSupportTicket is an inherited field. The language code falls back to "ru" when the user
    // has no content language.
    String langCode = errorHelper.getUserContentLanguage() != null ? errorHelper.getUserContentLanguage().getCode() : "ru";
    SupportTicket sp = new SupportTicket(theme, message, email, tId, langCode, null, null);
    // The cast assumes invoke returns a Result.Success; any other Result throws ClassCastException
    // here, before anything is sent.
    Result.Success<Single<SupportTicket>> useCaseResult = (Result.Success<Single<SupportTicket>>) useCase.invoke(new SaveSupportTicketParameters(sp));
    Single<SupportTicket> supportTicketRxSingle = useCaseResult.getData();
    // The request runs on the IO scheduler and the callbacks on the main thread, where the toasts
    // and ObservableField updates happen.
    supportTicketRxSingle.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<SupportTicket>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onSuccess(SupportTicket ticket) {
        setStars(-1);
        // Qualified with FeedBackBetaVO.this because the sendData parameters theme and message
        // hide the fields of the same names.
        FeedBackBetaVO.this.theme.set("");
        FeedBackBetaVO.this.message.set("");

        // A ticket flagged offline shows the error toast, even though the fields were already
        // cleared above.
        if (ticket.getOffline()) {
          Toast.makeText(App.getInstance().getLocalizedContext(), R.string.toast_feed_back_error, Toast.LENGTH_LONG).show();
        } else {
          Toast.makeText(App.getInstance().getLocalizedContext(), R.string.toast_feed_back_complete, Toast.LENGTH_LONG).show();
        }
      }

      // A failure shows the error toast and keeps the subject and message.
      @Override
      public void onError(Throwable e) {
        Toast.makeText(App.getInstance().getLocalizedContext(), R.string.toast_feed_back_error, Toast.LENGTH_LONG).show();
      }
    });
  }

  private String getAppPrefix() {
    return "[BN]";
  }

  private String getAppVersion() {
    return "[2022.12.06]";
  }

  @Override
  public String getUserEmail() {
    authVO.getEmail();
     return null;
  }

  /**
   * Feeds the spinner from the same list the view object returns, so the position given to
   * onItemSelected indexes that list directly.
   */
  public static void setEntries(final AppCompatSpinner spinner, final FeedBackBetaVO feedBackVO) {
    FeedBackSpinnerAdapter adapter = new FeedBackSpinnerAdapter(spinner.getContext(),                                                                 R.layout.item_feed_back_spinner,
            R.id.text,
            feedBackVO.getAllQuestions());
    adapter.setDropDownViewResource(R.layout.item_feed_back_spinner);
    spinner.setAdapter(adapter);
    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
        feedBackVO.setSelectedQuestion(feedBackVO.getAllQuestions().get(position));
      }

      @Override
      public void onNothingSelected(AdapterView<?> parentView) {

      }
    });
    // getSelectedQuestion fills the default here if none is set, so the spinner starts on the last
    // subject unless one was already chosen.
    spinner.setSelection(feedBackVO.getAllQuestions().indexOf(feedBackVO.getSelectedQuestion()));
  }

  @Override
  boolean isEmailValid(final CharSequence email) {
    // Matches Android's EMAIL_ADDRESS pattern against the whole input; the initial empty string
    // fails, so a user who is not signed in must type an address.
    return Patterns.EMAIL_ADDRESS.matcher(email).matches();
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }
}
