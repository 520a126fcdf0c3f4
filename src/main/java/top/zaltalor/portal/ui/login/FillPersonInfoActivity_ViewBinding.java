/*
 * Binds FillPersonInfoActivity's views. Four views get click listeners that all lead to the
 * activity's one onClick: back, girl, man and next. The name and password entry fields are only
 * assigned. Each clickable view is also stored in this binder so unbind can detach its listener
 * after nulling the activity's fields. Any binding call throws if its view is missing or of
 * another type.
 */
package top.zaltalor.portal.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import top.zaltalor.portal.R;

public class FillPersonInfoActivity_ViewBinding implements Unbinder {
  private FillPersonInfoActivity target;

  private View fillPersonInfoBackView;

  private View fillPersonInfoGirlBtnView;

  private View fillPersonInfoManBtnView;

  private View fillPersonInfoNextView;

  @UiThread
  public FillPersonInfoActivity_ViewBinding(final FillPersonInfoActivity target, View source) {
    this.target = target;

    View view;
    // Finds the view once, checks its type with castView, and uses that same view for the field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.fill_person_info_back, "field 'fillPersonInfoBack' and method 'onClick'");
    target.fillPersonInfoBack = Utils.castView(view, R.id.fill_person_info_back, "field 'fillPersonInfoBack'", ImageView.class);
    fillPersonInfoBackView = view;
    // The debounced listener lets only one click through until the main thread re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Field only, with no click handling.
    target.fillpersonInfoName = Utils.findRequiredViewAsType(source, R.id.fillperson_info_name, "field 'fillpersonInfoName'", EditText.class);
    // The girl and man buttons reach the same onClick as back and next, so the activity must
    // branch on the view id.
    view = Utils.findRequiredView(source, R.id.fill_person_info_girl_btn, "field 'fillPersonInfoGirlBtn' and method 'onClick'");
    target.fillPersonInfoGirlBtn = Utils.castView(view, R.id.fill_person_info_girl_btn, "field 'fillPersonInfoGirlBtn'", Button.class);
    fillPersonInfoGirlBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same pattern as the girl button, under its own id.
    view = Utils.findRequiredView(source, R.id.fill_person_info_man_btn, "field 'fillPersonInfoManBtn' and method 'onClick'");
    target.fillPersonInfoManBtn = Utils.castView(view, R.id.fill_person_info_man_btn, "field 'fillPersonInfoManBtn'", Button.class);
    fillPersonInfoManBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field fillPersonPassword is bound to the view with id fill_person_info_pw and gets no
    // listener.
    target.fillPersonPassword = Utils.findRequiredViewAsType(source, R.id.fill_person_info_pw, "field 'fillPersonPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fill_person_info_next, "field 'fillPersonInfoNext' and method 'onClick'");
    target.fillPersonInfoNext = Utils.castView(view, R.id.fill_person_info_next, "field 'fillPersonInfoNext'", Button.class);
    fillPersonInfoNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FillPersonInfoActivity target = this.target;
    // A second unbind throws here, because this.target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all six views the constructor assigned to the activity.
    target.fillPersonInfoBack = null;
    target.fillpersonInfoName = null;
    target.fillPersonInfoGirlBtn = null;
    target.fillPersonInfoManBtn = null;
    target.fillPersonPassword = null;
    target.fillPersonInfoNext = null;

    // Detaches the four listeners, which hold the activity, then drops the views.
    fillPersonInfoBackView.setOnClickListener(null);
    fillPersonInfoBackView = null;
    fillPersonInfoGirlBtnView.setOnClickListener(null);
    fillPersonInfoGirlBtnView = null;
    fillPersonInfoManBtnView.setOnClickListener(null);
    fillPersonInfoManBtnView = null;
    fillPersonInfoNextView.setOnClickListener(null);
    fillPersonInfoNextView = null;
  }
}
