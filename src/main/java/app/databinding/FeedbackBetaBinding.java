/*
 * Abstract binding for a beta feedback screen that holds final references to a spinner, subject
 * and message inputs, a send button and a toolbar. The bound FeedBackBetaVO sits in a protected
 * field that subclasses set through setFeedback.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solranex.viewmodel.viewObject.FeedBackBetaVO;

public abstract class FeedbackBetaBinding extends ViewDataBinding {
  public final AppCompatSpinner spinner;

  public final FloatingActionButton sendButton;

  public final EditText messageInput;

  public final Toolbar toolbar;

  public final EditText subjectInput;

  /**
   * Object of a feedback beta (view object).
   */
  protected FeedBackBetaVO feedback;

  /**
   * Views are assigned here only; the feedback field is not touched by the constructor and stays
   * null until subclass code assigns it.
   */
  protected FeedbackBetaBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatSpinner spinner, FloatingActionButton sendButton, EditText messageInput,
      Toolbar toolbar, EditText subjectInput) {
    super(bindingComponent, root, localFieldCount);
    this.spinner = spinner;
    this.sendButton = sendButton;
    this.messageInput = messageInput;
    this.toolbar = toolbar;
    this.subjectInput = subjectInput;
  }

  /**
   * Sets the object.
   *
   * @param feedback object of a feedback beta (view object)
   */
  public abstract void setFeedback(FeedBackBetaVO feedback);
}
