/*
 * Abstract binding for an agreement screen whose only exposed view is a WebView; the AgreementVO
 * is held in a protected field for subclasses, which implement setAgreement.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.AgreementVO;

public abstract class FragmentAgreementBinding extends ViewDataBinding {
  public final WebView webView;

  /**
   * Holds the information about agreement.
   */
  protected AgreementVO agreement;

  /**
   * The agreement field is left null here; only subclass code assigns it.
   */
  protected FragmentAgreementBinding(Object bindingComponent, View root, int localFieldCount,
      WebView webView) {
    super(bindingComponent, root, localFieldCount);
    this.webView = webView;
  }

  /**
   * Sets the agreement.
   *
   * @param agreement The agreement.
   */
  public abstract void setAgreement(AgreementVO agreement);
}
