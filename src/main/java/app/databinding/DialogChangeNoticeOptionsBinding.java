/*
 * Abstract binding base that keeps a Button and three SwitchCompat views as public fields. It
 * declares three @Bindable variables: a NoticeSettingsVO, a section title string and a DialogVO,
 * whose setters a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.DialogVO;
import com.solranex.viewmodel.viewObject.NoticeSettingsVO;

public abstract class DialogChangeNoticeOptionsBinding extends ViewDataBinding {

  public final Button confirmButton;

  public final SwitchCompat enabledSwitch;

  public final SwitchCompat soundSwitch;

  public final SwitchCompat vibrationSwitch;

  @Bindable
  protected NoticeSettingsVO noticeSettings;

  @Bindable
  protected String sectionTitle;

  @Bindable
  protected DialogVO dialogViewModel;

  /**
   * The views arrive already located in the inflated layout. The local field count goes to
   * ViewDataBinding, which sizes its observed-object slots from it.
   */
  protected DialogChangeNoticeOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, SwitchCompat enabledSwitch, SwitchCompat soundSwitch, SwitchCompat vibrationSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.enabledSwitch = enabledSwitch;
    this.soundSwitch = soundSwitch;
    this.vibrationSwitch = vibrationSwitch;
  }

  public abstract void setNoticeSettings(@Nullable NoticeSettingsVO noticeSettings);

  public abstract void setSectionTitle(@Nullable String sectionTitle);

  public abstract void setDialogViewModel(@Nullable DialogVO dialogViewModel);
}
