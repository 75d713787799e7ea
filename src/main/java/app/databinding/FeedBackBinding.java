/*
 * Declares the abstract binding for a feedback screen with a floating send button and a message
 * EditText, carrying one FeedBackVO variable that is set through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solranex.viewmodel.viewObject.FeedBackVO;

public abstract class FeedBackBinding extends ViewDataBinding {

    public final FloatingActionButton sendButton;

    public final EditText messageInput;

    protected FeedBackVO mFeedback;

    protected FeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FloatingActionButton sendButton, EditText messageInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendButton = sendButton;
        this.messageInput = messageInput;
    }

    /**
     * There is no getter, so the bound FeedBackVO is reachable only through the protected field.
     */
    public abstract void setFeedback(FeedBackVO feedback);

}
