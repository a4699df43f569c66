/*
 * Implements the presenter component with no state and no providers. Its inject method runs a
 * no-op members injector, so a BasePresenter passed in comes back with its fields unchanged.
 */
package com.fenbefen.QianBH.dagger.component;

import com.fenbefen.QianBH.base.BasePresenter;

import dagger.internal.MembersInjectors;

public final class DaggerPresenterComponent implements PresenterComponent {
  private DaggerPresenterComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static PresenterComponent create() {
    return builder().build();
  }

  @Override
  public void inject(BasePresenter basePresenter) {
    // No provider stands behind BasePresenter, so this call sets no fields.
    MembersInjectors.<BasePresenter>noOp().injectMembers(basePresenter);
  }

  public static final class Builder {
    private Builder() {}

    public PresenterComponent build() {
      return new DaggerPresenterComponent(this);
    }
  }
}
