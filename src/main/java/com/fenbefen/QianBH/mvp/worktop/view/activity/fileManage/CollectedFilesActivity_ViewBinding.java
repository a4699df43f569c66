/*
 * Finds the three views of CollectedFilesActivity by id under a root view, checks their types and
 * assigns them to its fields. unbind sets those fields to null again and may be called only once.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.views.MultiRadioGroup;

public class CollectedFilesActivity_ViewBinding
  implements Unbinder
{
  private CollectedFilesActivity target;
  
  @UiThread
  public CollectedFilesActivity_ViewBinding(CollectedFilesActivity activity)
  {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the lookups fail.
    this(activity, activity.getWindow().getDecorView());
  }
  
  @UiThread
  public CollectedFilesActivity_ViewBinding(CollectedFilesActivity target, View view)
  {
    this.target = target;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.collectedFilesMultiRadioGroup = Utils.findRequiredViewAsType(view, R.id.collected_files_multi_radio_group, "field 'collectedFilesMultiRadioGroup'", MultiRadioGroup.class);
    target.collectedFilesSpringView = Utils.findRequiredViewAsType(view, R.id.collected_files_spring_view, "field 'collectedFilesSpringView'", SpringView.class);
    target.collectedFilesRecycler = Utils.findRequiredViewAsType(view, R.id.collected_files_recycler, "field 'collectedFilesRecycler'", RecyclerView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    CollectedFilesActivity target = this.target;
    if (target != null)
    {
      // Clearing target first means a second unbind call finds null and throws
      // IllegalStateException.
      this.target = null;
      target.collectedFilesMultiRadioGroup = null;
      target.collectedFilesSpringView = null;
      target.collectedFilesRecycler = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
