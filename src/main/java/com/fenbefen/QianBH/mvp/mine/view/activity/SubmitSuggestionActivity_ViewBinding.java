/*
 * Looks up SubmitSuggestionActivity's edit text and counter label by id under a root view and
 * stores them in its @BindView fields; unbind sets both back to null. The one-argument constructor
 * uses the decor view as the root. A missing or mistyped view makes findRequiredViewAsType fail,
 * naming the field.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class SubmitSuggestionActivity_ViewBinding implements Unbinder {
  private SubmitSuggestionActivity target;

  @UiThread
  public SubmitSuggestionActivity_ViewBinding(SubmitSuggestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitSuggestionActivity_ViewBinding(SubmitSuggestionActivity target, View source) {
    this.target = target;

    target.suggestionEditText = Utils.findRequiredViewAsType(source, R.id.suggestion_edit_text, "field 'suggestionEditText'", AppCompatEditText.class);
    target.suggestionCountText = Utils.findRequiredViewAsType(source, R.id.suggestion_count_text, "field 'suggestionCountText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitSuggestionActivity target = this.target;
    // Only one unbind is allowed: target is cleared below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.suggestionEditText = null;
    target.suggestionCountText = null;
  }
}
