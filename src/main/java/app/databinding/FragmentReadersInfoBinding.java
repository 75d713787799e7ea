/*
 * Abstract binding base that holds the WebView and the ReadersInfoVO variable; a subclass supplies
 * setReadersInfo and the binding logic.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.ReadersInfoVO;

public abstract class FragmentReadersInfoBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  protected ReadersInfoVO mReadersInfo;

  /**
   * _localFieldCount passes to ViewDataBinding as the number of observable slots the subclass will
   * use.
   */
  protected FragmentReadersInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setReadersInfo(@Nullable ReadersInfoVO readersInfo);
}
