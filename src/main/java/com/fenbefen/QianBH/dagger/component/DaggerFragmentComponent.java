/*
 * Builds, once per component, a graph of providers and members injectors, then routes each
 * overloaded inject call to the injector for that fragment type. The constructor runs two setup
 * passes. The first builds six presenter chains (worktop, undo, main, common, mine, login) and
 * twelve fragment injectors. The second builds four chains (management, message, sign, template)
 * and thirteen fragment injectors, some of which read providers from the first pass. Each chain
 * has the same three links: a model provider, a presenter members injector fed by that provider,
 * and a presenter provider fed by that injector. Fragments with nothing to inject get a no-op
 * injector.
 */
package com.fenbefen.QianBH.dagger.component;

import com.fenbefen.QianBH.base.BaseFragment;
import com.fenbefen.QianBH.dagger.module.FragmentModule;
import com.fenbefen.QianBH.mvp.common.model.CommonModelImpl;
import com.fenbefen.QianBH.mvp.common.model.CommonModelImpl_Factory;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter_Factory;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter_MembersInjector;
import com.fenbefen.QianBH.mvp.login.model.LoginModelImpl;
import com.fenbefen.QianBH.mvp.login.model.LoginModelImpl_Factory;
import com.fenbefen.QianBH.mvp.login.presenter.LoginPresenter;
import com.fenbefen.QianBH.mvp.login.presenter.LoginPresenter_Factory;
import com.fenbefen.QianBH.mvp.login.presenter.LoginPresenter_MembersInjector;
import com.fenbefen.QianBH.mvp.main.model.MainModelImpl;
import com.fenbefen.QianBH.mvp.main.model.MainModelImpl_Factory;
import com.fenbefen.QianBH.mvp.main.presenter.MainPresenter;
import com.fenbefen.QianBH.mvp.main.presenter.MainPresenter_Factory;
import com.fenbefen.QianBH.mvp.main.presenter.MainPresenter_MembersInjector;
import com.fenbefen.QianBH.mvp.main.view.fragment.CodeLoginFragment;
import com.fenbefen.QianBH.mvp.main.view.fragment.CodeLoginFragment_MembersInjector;
import com.fenbefen.QianBH.mvp.main.view.fragment.FingerLoginFragment;
import com.fenbefen.QianBH.mvp.main.view.fragment.FingerLoginFragment_MembersInjector;
import com.fenbefen.QianBH.mvp.main.view.fragment.MineFragment;
import com.fenbefen.QianBH.mvp.main.view.fragment.MineFragment_MembersInjector;
import com.fenbefen.QianBH.mvp.main.view.fragment.PasswordLoginFragment;
import com.fenbefen.QianBH.mvp.main.view.fragment.PasswordLoginFragment_MembersInjector;
import com.fenbefen.QianBH.mvp.main.view.fragment.UndoFragment;
import com.fenbefen.QianBH.mvp.main.view.fragment.UndoFragment_MembersInjector;
import com.fenbefen.QianBH.mvp.main.view.fragment.WorkTopFragment;
import com.fenbefen.QianBH.mvp.main.view.fragment.WorkTopFragment_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.model.MineModelImpl;
import com.fenbefen.QianBH.mvp.mine.model.MineModelImpl_Factory;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter_Factory;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter_MembersInjector;
import com.fenbefen.QianBH.mvp.undoList.model.UndoModelImpl;
import com.fenbefen.QianBH.mvp.undoList.model.UndoModelImpl_Factory;
import com.fenbefen.QianBH.mvp.undoList.presenter.UndoPresenter;
import com.fenbefen.QianBH.mvp.undoList.presenter.UndoPresenter_Factory;
import com.fenbefen.QianBH.mvp.undoList.presenter.UndoPresenter_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.model.WorktopModelImpl;
import com.fenbefen.QianBH.mvp.worktop.model.WorktopModelImpl_Factory;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter_Factory;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.fragment.AppointParamTemplateFragment;
import com.fenbefen.QianBH.mvp.worktop.view.fragment.AppointParamTemplateFragment_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.fragment.InputContractParamFragment;
import com.fenbefen.QianBH.mvp.worktop.view.fragment.InputContractParamFragment_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.fragment.OperateWaitCheckContractFragment;
import com.fenbefen.QianBH.mvp.worktop.view.fragment.OperateWaitCheckContractFragment_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.fragment.PreContractFileFragment;
import com.fenbefen.QianBH.mvp.worktop.view.fragment.PreContractFileFragment_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.fragment.PreContractV2Fragment;
import com.fenbefen.QianBH.mvp.worktop.view.fragment.PreContractV2Fragment_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.fragment.SignParamContractWithPositionsFragment;
import com.fenbefen.QianBH.mvp.worktop.view.fragment.SignParamContractWithPositionsFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * No provider is wrapped in a caching or scoped provider, so nothing here keeps a presenter or
 * model between injections. The component's fields are assigned during construction, and the
 * inject methods only read them.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * This is the first link of the worktop chain. Its model factory is given a no-op members
   * injector, so the model has no injected fields of its own.
   */
  private Provider<WorktopModelImpl> worktopModelImplProvider;

  private MembersInjector<WorktopPresenter> worktopPresenterMembersInjector;

  /**
   * Both the WorkTopFragment and AppointParamTemplateFragment injectors read this provider.
   */
  private Provider<WorktopPresenter> worktopPresenterProvider;

  private Provider<UndoModelImpl> undoModelImplProvider;

  private MembersInjector<UndoPresenter> undoPresenterMembersInjector;

  /**
   * Both the WorkTopFragment and UndoFragment injectors read this provider.
   */
  private Provider<UndoPresenter> undoPresenterProvider;

  private MembersInjector<WorkTopFragment> workTopFragmentMembersInjector;

  private Provider<MainModelImpl> mainModelImplProvider;

  private MembersInjector<MainPresenter> mainPresenterMembersInjector;

  /**
   * Among the fragment injectors here, only the MineFragment injector reads this provider.
   */
  private Provider<MainPresenter> mainPresenterProvider;

  private Provider<CommonModelImpl> commonModelImplProvider;

  private MembersInjector<CommonPresenter> commonPresenterMembersInjector;

  /**
   * This is the most widely shared provider. Ten fragment injectors in initialize and the
   * SignFragment injector in initialize2 read it, so a change to how common presenters are built
   * reaches all eleven screens.
   */
  private Provider<CommonPresenter> commonPresenterProvider;

  private Provider<MineModelImpl> mineModelImplProvider;

  private MembersInjector<MinePresenter> minePresenterMembersInjector;

  /**
   * Feeds MineFragment here. In initialize2 it also feeds AmountDetailFragment, BalanceUseFragment
   * and PackageUseFragment.
   */
  private Provider<MinePresenter> minePresenterProvider;

  private MembersInjector<MineFragment> mineFragmentMembersInjector;

  private MembersInjector<UndoFragment> undoFragmentMembersInjector;

  private Provider<LoginModelImpl> loginModelImplProvider;

  private MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  /**
   * Feeds the three login fragment injectors: password, code and finger.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<PasswordLoginFragment> passwordLoginFragmentMembersInjector;

  private MembersInjector<CodeLoginFragment> codeLoginFragmentMembersInjector;

  private MembersInjector<FingerLoginFragment> fingerLoginFragmentMembersInjector;

  private MembersInjector<AppointParamTemplateFragment> appointParamTemplateFragmentMembersInjector;

  private MembersInjector<InputContractParamFragment> inputContractParamFragmentMembersInjector;

  private MembersInjector<SignParamContractWithPositionsFragment>
      signParamContractWithPositionsFragmentMembersInjector;

  private MembersInjector<OperateWaitCheckContractFragment>
      operateWaitCheckContractFragmentMembersInjector;

  private MembersInjector<PreContractFileFragment> preContractFileFragmentMembersInjector;

  private MembersInjector<PreContractV2Fragment> preContractV2FragmentMembersInjector;

  /**
   * Swapping the two calls would pass null commonPresenterProvider and minePresenterProvider
   * fields into the injectors that initialize2 creates.
   */
  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Builder's constructor is private, so callers outside this class get one here. The builder
   * carries no state, so every builder produces an equivalent component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Equal to builder().build(). Each call yields a separate component with its own freshly built
   * provider graph, so two components share no provider objects.
   */
  public static FragmentComponent create() {
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Because the model factory is given the no-op members injector, it creates the model without
    // injecting any of its fields.
    this.worktopModelImplProvider =
        WorktopModelImpl_Factory.create(MembersInjectors.<WorktopModelImpl>noOp());
    // The presenter injector keeps the model provider. When applied to a presenter, it asks that
    // provider for a model and sets it on the presenter.
    this.worktopPresenterMembersInjector =
        WorktopPresenter_MembersInjector.create(worktopModelImplProvider);
    // The presenter factory constructs a presenter and runs the members injector on it, so each
    // get() on this provider returns a presenter whose model is already set.
    this.worktopPresenterProvider =
        WorktopPresenter_Factory.create(worktopPresenterMembersInjector);
    this.undoModelImplProvider =
        UndoModelImpl_Factory.create(MembersInjectors.<UndoModelImpl>noOp());
    this.undoPresenterMembersInjector =
        UndoPresenter_MembersInjector.create(undoModelImplProvider);
    this.undoPresenterProvider = UndoPresenter_Factory.create(undoPresenterMembersInjector);
    // Arguments are positional and follow the order declared by the fragment injector's create
    // method; here the worktop provider comes before the undo provider.
    this.workTopFragmentMembersInjector =
        WorkTopFragment_MembersInjector.create(worktopPresenterProvider, undoPresenterProvider);
    this.mainModelImplProvider = MainModelImpl_Factory.create(MembersInjectors.<MainModelImpl>noOp());
    this.mainPresenterMembersInjector = MainPresenter_MembersInjector.create(mainModelImplProvider);
    this.mainPresenterProvider = MainPresenter_Factory.create(mainPresenterMembersInjector);
    this.commonModelImplProvider =
        CommonModelImpl_Factory.create(MembersInjectors.<CommonModelImpl>noOp());
    this.commonPresenterMembersInjector =
        CommonPresenter_MembersInjector.create(commonModelImplProvider);
    this.commonPresenterProvider = CommonPresenter_Factory.create(commonPresenterMembersInjector);
    this.mineModelImplProvider = MineModelImpl_Factory.create(MembersInjectors.<MineModelImpl>noOp());
    this.minePresenterMembersInjector = MinePresenter_MembersInjector.create(mineModelImplProvider);
    this.minePresenterProvider = MinePresenter_Factory.create(minePresenterMembersInjector);
    // Injecting one MineFragment reaches three presenter providers, and through their members
    // injectors three model providers. One inject call therefore fans out to six factory lookups.
    this.mineFragmentMembersInjector =
        MineFragment_MembersInjector.create(
            mainPresenterProvider, commonPresenterProvider, minePresenterProvider);
    this.undoFragmentMembersInjector = UndoFragment_MembersInjector.create(undoPresenterProvider);
    this.loginModelImplProvider = LoginModelImpl_Factory.create(MembersInjectors.<LoginModelImpl>noOp());
    this.loginPresenterMembersInjector =
        LoginPresenter_MembersInjector.create(loginModelImplProvider);
    this.loginPresenterProvider = LoginPresenter_Factory.create(loginPresenterMembersInjector);
    // The password and code injectors take common before login, while the finger injector below
    // takes login first. The providers are typed, so swapping them in any of these calls fails to
    // compile rather than wiring the wrong presenter.
    this.passwordLoginFragmentMembersInjector =
        PasswordLoginFragment_MembersInjector.create(
            commonPresenterProvider, loginPresenterProvider);
    this.codeLoginFragmentMembersInjector =
        CodeLoginFragment_MembersInjector.create(commonPresenterProvider, loginPresenterProvider);
    this.fingerLoginFragmentMembersInjector =
        FingerLoginFragment_MembersInjector.create(loginPresenterProvider, commonPresenterProvider);
    this.appointParamTemplateFragmentMembersInjector =
        AppointParamTemplateFragment_MembersInjector.create(
            commonPresenterProvider, worktopPresenterProvider);
    // This fragment and the four that follow depend on the common presenter provider alone.
    this.inputContractParamFragmentMembersInjector =
        InputContractParamFragment_MembersInjector.create(commonPresenterProvider);
    this.signParamContractWithPositionsFragmentMembersInjector =
        SignParamContractWithPositionsFragment_MembersInjector.create(commonPresenterProvider);
    this.operateWaitCheckContractFragmentMembersInjector =
        OperateWaitCheckContractFragment_MembersInjector.create(commonPresenterProvider);
    this.preContractFileFragmentMembersInjector =
        PreContractFileFragment_MembersInjector.create(commonPresenterProvider);
    this.preContractV2FragmentMembersInjector =
        PreContractV2Fragment_MembersInjector.create(commonPresenterProvider);
  }

  /**
   * Java picks an overload by the argument's static type. A variable declared as BaseFragment
   * lands here and gets nothing injected, even when the object is a WorkTopFragment or another
   * subclass, so pass the concrete type to reach its injector.
   */
  @Override
  public void inject(BaseFragment baseFragment) {
    // The no-op injector leaves every field of the fragment as it was.
    MembersInjectors.<BaseFragment>noOp().injectMembers(baseFragment);
  }

  /**
   * Gives the fragment presenters drawn from the worktop and undo providers.
   */
  @Override
  public void inject(WorkTopFragment fragment) {
    workTopFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MineFragment MineFragment) {
    // Gives the fragment presenters from three providers: main, common and mine.
    mineFragmentMembersInjector.injectMembers(MineFragment);
  }

  @Override
  public void inject(UndoFragment mUndoFragment) {
    undoFragmentMembersInjector.injectMembers(mUndoFragment);
  }

  @Override
  public void inject(PasswordLoginFragment passwordLoginFragment) {
    passwordLoginFragmentMembersInjector.injectMembers(passwordLoginFragment);
  }

  @Override
  public void inject(CodeLoginFragment codeLoginFragment) {
    codeLoginFragmentMembersInjector.injectMembers(codeLoginFragment);
  }

  @Override
  public void inject(FingerLoginFragment fingerLoginFragment) {
    fingerLoginFragmentMembersInjector.injectMembers(fingerLoginFragment);
  }

  @Override
  public void inject(AppointParamTemplateFragment appointParamTemplateFragment) {
    // Gives the fragment a common presenter and a worktop presenter.
    appointParamTemplateFragmentMembersInjector.injectMembers(appointParamTemplateFragment);
  }

  @Override
  public void inject(InputContractParamFragment inputContractParamFragment) {
    inputContractParamFragmentMembersInjector.injectMembers(inputContractParamFragment);
  }

  @Override
  public void inject(SignParamContractWithPositionsFragment signParamContractWithPositionsFragment) {
    signParamContractWithPositionsFragmentMembersInjector.injectMembers(
        signParamContractWithPositionsFragment);
  }

  @Override
  public void inject(OperateWaitCheckContractFragment operateWaitCheckContractFragment) {
    operateWaitCheckContractFragmentMembersInjector.injectMembers(
        operateWaitCheckContractFragment);
  }

  @Override
  public void inject(PreContractFileFragment preContractFileFragment) {
    preContractFileFragmentMembersInjector.injectMembers(preContractFileFragment);
  }

  @Override
  public void inject(PreContractV2Fragment preContractV2Fragment) {
    preContractV2FragmentMembersInjector.injectMembers(preContractV2Fragment);
  }

  // Older-generation screens: their presenter chains (sign, management, template, message)
  // and members injectors, built in initialize2.
  private Provider<com.fenbefen.QianBH.mvp.management.model.ManagementModelImpl> managementModelImplProvider;
  private MembersInjector<com.fenbefen.QianBH.mvp.management.presenter.ManagementPresenter> managementPresenterMembersInjector;
  /**
   * The ManagementFragment, ManageContractsFragment and ManagementHandledFragment injectors all
   * read this provider.
   */
  private Provider<com.fenbefen.QianBH.mvp.management.presenter.ManagementPresenter> managementPresenterProvider;
  private Provider<com.fenbefen.QianBH.mvp.message.model.MessageModelImpl> messageModelImplProvider;
  private MembersInjector<com.fenbefen.QianBH.mvp.message.presenter.MessagePresenter> messagePresenterMembersInjector;
  private Provider<com.fenbefen.QianBH.mvp.message.presenter.MessagePresenter> messagePresenterProvider;
  private Provider<com.fenbefen.QianBH.mvp.sign.model.SignModelImpl> signModelImplProvider;
  private MembersInjector<com.fenbefen.QianBH.mvp.sign.presenter.SignPresenter> signPresenterMembersInjector;
  /**
   * Five injectors read this provider: SignFragment, CompanyFragment, DraftBoxFragment,
   * PersonalFragment and SignFilesFragment.
   */
  private Provider<com.fenbefen.QianBH.mvp.sign.presenter.SignPresenter> signPresenterProvider;
  private Provider<com.fenbefen.QianBH.mvp.template.model.TemplateModelImpl> templateModelImplProvider;
  private MembersInjector<com.fenbefen.QianBH.mvp.template.presenter.TemplatePresenter> templatePresenterMembersInjector;
  private Provider<com.fenbefen.QianBH.mvp.template.presenter.TemplatePresenter> templatePresenterProvider;
  /**
   * The fragment injectors below hold providers rather than presenters, so each injection asks the
   * providers again instead of reusing a presenter from an earlier fragment.
   */
  private MembersInjector<com.fenbefen.QianBH.mvp.main.fragment.ManagementFragment> managementFragmentMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.main.fragment.SignFragment> signFragmentMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.main.fragment.TemplateFragment> templateFragmentMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.management.view.fragment.ManageContractsFragment> manageContractsFragmentMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.management.view.fragment.ManagementHandledFragment> managementHandledFragmentMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.message.view.MessageFragment> messageFragmentMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.mine.view.fragment.AmountDetailFragment> amountDetailFragmentMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.mine.view.fragment.BalanceUseFragment> balanceUseFragmentMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.mine.view.fragment.PackageUseFragment> packageUseFragmentMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.sign.view.fragment.CompanyFragment> companyFragmentMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.sign.view.fragment.DraftBoxFragment> draftBoxFragmentMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.sign.view.fragment.PersonalFragment> personalFragmentMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.sign.view.fragment.SignFilesFragment> signFilesFragmentMembersInjector;

  /**
   * Runs after initialize: it reads the common and mine presenter providers built there.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    // Repeats the three-link chain from initialize for management, message, sign and template, in
    // that order. Each presenter provider is assigned before the fragment injectors that read it.
    this.managementModelImplProvider =
        com.fenbefen.QianBH.mvp.management.model.ManagementModelImpl_Factory.create(MembersInjectors.<com.fenbefen.QianBH.mvp.management.model.ManagementModelImpl>noOp());
    // The raw Provider casts drop the type argument, so the compiler no longer checks that a
    // provider's element type matches the injector's parameter. These casts cause the unchecked
    // warnings suppressed on this method, so make sure each argument names the chain the injector
    // expects.
    this.managementPresenterMembersInjector =
        com.fenbefen.QianBH.mvp.management.presenter.ManagementPresenter_MembersInjector.create((Provider) managementModelImplProvider);
    this.managementPresenterProvider =
        com.fenbefen.QianBH.mvp.management.presenter.ManagementPresenter_Factory.create(managementPresenterMembersInjector);
    this.messageModelImplProvider =
        com.fenbefen.QianBH.mvp.message.model.MessageModelImpl_Factory.create(MembersInjectors.<com.fenbefen.QianBH.mvp.message.model.MessageModelImpl>noOp());
    this.messagePresenterMembersInjector =
        com.fenbefen.QianBH.mvp.message.presenter.MessagePresenter_MembersInjector.create((Provider) messageModelImplProvider);
    this.messagePresenterProvider =
        com.fenbefen.QianBH.mvp.message.presenter.MessagePresenter_Factory.create(messagePresenterMembersInjector);
    this.signModelImplProvider =
        com.fenbefen.QianBH.mvp.sign.model.SignModelImpl_Factory.create(MembersInjectors.<com.fenbefen.QianBH.mvp.sign.model.SignModelImpl>noOp());
    this.signPresenterMembersInjector =
        com.fenbefen.QianBH.mvp.sign.presenter.SignPresenter_MembersInjector.create((Provider) signModelImplProvider);
    this.signPresenterProvider =
        com.fenbefen.QianBH.mvp.sign.presenter.SignPresenter_Factory.create(signPresenterMembersInjector);
    this.templateModelImplProvider =
        com.fenbefen.QianBH.mvp.template.model.TemplateModelImpl_Factory.create(MembersInjectors.<com.fenbefen.QianBH.mvp.template.model.TemplateModelImpl>noOp());
    this.templatePresenterMembersInjector =
        com.fenbefen.QianBH.mvp.template.presenter.TemplatePresenter_MembersInjector.create((Provider) templateModelImplProvider);
    this.templatePresenterProvider =
        com.fenbefen.QianBH.mvp.template.presenter.TemplatePresenter_Factory.create(templatePresenterMembersInjector);
    this.managementFragmentMembersInjector =
        com.fenbefen.QianBH.mvp.main.fragment.ManagementFragment_MembersInjector.create((Provider) managementPresenterProvider);
    // This is the only injector in this pass that takes two providers. Its common provider comes
    // from initialize, which is one reason that pass has to run first.
    this.signFragmentMembersInjector =
        com.fenbefen.QianBH.mvp.main.fragment.SignFragment_MembersInjector.create((Provider) signPresenterProvider, (Provider) commonPresenterProvider);
    this.templateFragmentMembersInjector =
        com.fenbefen.QianBH.mvp.main.fragment.TemplateFragment_MembersInjector.create((Provider) templatePresenterProvider);
    this.manageContractsFragmentMembersInjector =
        com.fenbefen.QianBH.mvp.management.view.fragment.ManageContractsFragment_MembersInjector.create((Provider) managementPresenterProvider);
    this.managementHandledFragmentMembersInjector =
        com.fenbefen.QianBH.mvp.management.view.fragment.ManagementHandledFragment_MembersInjector.create((Provider) managementPresenterProvider);
    this.messageFragmentMembersInjector =
        com.fenbefen.QianBH.mvp.message.view.MessageFragment_MembersInjector.create((Provider) messagePresenterProvider);
    // These three fragments read minePresenterProvider from initialize, so they get presenters
    // from the same provider as MineFragment.
    this.amountDetailFragmentMembersInjector =
        com.fenbefen.QianBH.mvp.mine.view.fragment.AmountDetailFragment_MembersInjector.create((Provider) minePresenterProvider);
    this.balanceUseFragmentMembersInjector =
        com.fenbefen.QianBH.mvp.mine.view.fragment.BalanceUseFragment_MembersInjector.create((Provider) minePresenterProvider);
    this.packageUseFragmentMembersInjector =
        com.fenbefen.QianBH.mvp.mine.view.fragment.PackageUseFragment_MembersInjector.create((Provider) minePresenterProvider);
    this.companyFragmentMembersInjector =
        com.fenbefen.QianBH.mvp.sign.view.fragment.CompanyFragment_MembersInjector.create((Provider) signPresenterProvider);
    this.draftBoxFragmentMembersInjector =
        com.fenbefen.QianBH.mvp.sign.view.fragment.DraftBoxFragment_MembersInjector.create((Provider) signPresenterProvider);
    this.personalFragmentMembersInjector =
        com.fenbefen.QianBH.mvp.sign.view.fragment.PersonalFragment_MembersInjector.create((Provider) signPresenterProvider);
    this.signFilesFragmentMembersInjector =
        com.fenbefen.QianBH.mvp.sign.view.fragment.SignFilesFragment_MembersInjector.create((Provider) signPresenterProvider);
  }

  /**
   * Discovery and law fragments have nothing to inject. Both overloads run a no-op injector, so
   * any fields those fragments declare keep whatever values the fragment set.
   */
  @Override
  public void inject(com.fenbefen.QianBH.mvp.discovery.DiscoveryFragment instance) {
    MembersInjectors.<com.fenbefen.QianBH.mvp.discovery.DiscoveryFragment>noOp().injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.main.fragment.LawFragment instance) {
    MembersInjectors.<com.fenbefen.QianBH.mvp.main.fragment.LawFragment>noOp().injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.main.fragment.ManagementFragment instance) {
    // Uses the same presenter provider as the two management view fragments below.
    managementFragmentMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.main.fragment.SignFragment instance) {
    // Injects both a sign presenter and a common presenter into the fragment.
    signFragmentMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.main.fragment.TemplateFragment instance) {
    templateFragmentMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.management.view.fragment.ManageContractsFragment instance) {
    manageContractsFragmentMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.management.view.fragment.ManagementHandledFragment instance) {
    managementHandledFragmentMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.message.view.MessageFragment instance) {
    messageFragmentMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.mine.view.fragment.AmountDetailFragment instance) {
    amountDetailFragmentMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.mine.view.fragment.BalanceUseFragment instance) {
    balanceUseFragmentMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.mine.view.fragment.PackageUseFragment instance) {
    packageUseFragmentMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.sign.view.fragment.CompanyFragment instance) {
    companyFragmentMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.sign.view.fragment.DraftBoxFragment instance) {
    draftBoxFragmentMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.sign.view.fragment.PersonalFragment instance) {
    personalFragmentMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.sign.view.fragment.SignFilesFragment instance) {
    signFilesFragmentMembersInjector.injectMembers(instance);
  }

  /**
   * Has no fields, so build() depends on nothing set beforehand and can be called more than once.
   */
  public static final class Builder {
    private Builder() {}

    public FragmentComponent build() {
      // Each call constructs a new component and runs both setup passes again.
      return new DaggerFragmentComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder fragmentModule(FragmentModule fragmentModule) {
      // A null module still throws NullPointerException here; a non-null one returns this builder
      // for chaining.
      Preconditions.checkNotNull(fragmentModule);
      return this;
    }
  }
}
