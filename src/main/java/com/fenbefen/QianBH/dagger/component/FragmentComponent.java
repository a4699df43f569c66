/*
 * Declares one inject overload per fragment type that the fragment component can fill with fields,
 * and DaggerFragmentComponent implements each overload by delegating to a members injector or to a
 * no-op. The overloads differ only by parameter type, so Java picks one by the caller's static
 * type; a fragment held in a BaseFragment variable reaches the BaseFragment overload. Adding a
 * fragment type needs a matching overload here and a matching implementation in
 * DaggerFragmentComponent.
 */
package com.fenbefen.QianBH.dagger.component;

import com.fenbefen.QianBH.base.BaseFragment;
import com.fenbefen.QianBH.dagger.module.FragmentModule;
import com.fenbefen.QianBH.mvp.main.view.fragment.CodeLoginFragment;
import com.fenbefen.QianBH.mvp.main.view.fragment.FingerLoginFragment;
import com.fenbefen.QianBH.mvp.main.view.fragment.MineFragment;
import com.fenbefen.QianBH.mvp.main.view.fragment.PasswordLoginFragment;
import com.fenbefen.QianBH.mvp.main.view.fragment.UndoFragment;
import com.fenbefen.QianBH.mvp.main.view.fragment.WorkTopFragment;
import com.fenbefen.QianBH.mvp.worktop.view.fragment.AppointParamTemplateFragment;
import com.fenbefen.QianBH.mvp.worktop.view.fragment.InputContractParamFragment;
import com.fenbefen.QianBH.mvp.worktop.view.fragment.OperateWaitCheckContractFragment;
import com.fenbefen.QianBH.mvp.worktop.view.fragment.PreContractFileFragment;
import com.fenbefen.QianBH.mvp.worktop.view.fragment.PreContractV2Fragment;
import com.fenbefen.QianBH.mvp.worktop.view.fragment.SignParamContractWithPositionsFragment;

import dagger.Component;

/**
 * 描述：Component必须说明一个注入器，当拥有多个Module的时候，使用逗号在@Component中进行声明
 */

@Component(modules = FragmentModule.class)
public interface FragmentComponent {
    /**
     * The implementation is a no-op, so this overload injects no fields into a BaseFragment.
     */
    void inject(BaseFragment baseFragment);

    /**
     * The implementation fills this fragment from the worktop and undo presenter providers.
     */
    void inject(WorkTopFragment fragment);

    void inject(MineFragment MineFragment);

    void inject(UndoFragment mUndoFragment);

    /**
     * In the implementation, the three login overloads all draw on the common and login presenter
     * providers.
     */
    void inject(PasswordLoginFragment passwordLoginFragment);

    void inject(CodeLoginFragment codeLoginFragment);

    void inject(FingerLoginFragment fingerLoginFragment);

    void inject(AppointParamTemplateFragment appointParamTemplateFragment);

    /**
     * This fragment and the next four contract fragments receive only the common presenter
     * provider.
     */
    void inject(InputContractParamFragment inputContractParamFragment);

    void inject(SignParamContractWithPositionsFragment signParamContractWithPositionsFragment);

    void inject(OperateWaitCheckContractFragment operateWaitCheckContractFragment);

    void inject(PreContractFileFragment preContractFileFragment);

    void inject(PreContractV2Fragment preContractV2Fragment);

    // Older-generation fragments (mvp/main/fragment, mvp/sign, mvp/management, mvp/message, older
    // mvp/mine fragments, mvp/discovery).
    void inject(com.fenbefen.QianBH.mvp.discovery.DiscoveryFragment discoveryFragment);

    /**
     * Like the DiscoveryFragment and BaseFragment overloads, this one is implemented as a no-op.
     */
    void inject(com.fenbefen.QianBH.mvp.main.fragment.LawFragment lawFragment);

    void inject(com.fenbefen.QianBH.mvp.main.fragment.ManagementFragment managementFragment);

    /**
     * The implementation fills this fragment from both the sign and the common presenter
     * providers.
     */
    void inject(com.fenbefen.QianBH.mvp.main.fragment.SignFragment signFragment);

    void inject(com.fenbefen.QianBH.mvp.main.fragment.TemplateFragment templateFragment);

    void inject(com.fenbefen.QianBH.mvp.management.view.fragment.ManageContractsFragment manageContractsFragment);

    void inject(com.fenbefen.QianBH.mvp.management.view.fragment.ManagementHandledFragment managementHandledFragment);

    void inject(com.fenbefen.QianBH.mvp.message.view.MessageFragment messageFragment);

    /**
     * These three fragments share the mine presenter provider with MineFragment.
     */
    void inject(com.fenbefen.QianBH.mvp.mine.view.fragment.AmountDetailFragment amountDetailFragment);

    void inject(com.fenbefen.QianBH.mvp.mine.view.fragment.BalanceUseFragment balanceUseFragment);

    void inject(com.fenbefen.QianBH.mvp.mine.view.fragment.PackageUseFragment packageUseFragment);

    /**
     * From here to the end, each fragment draws on the sign presenter provider.
     */
    void inject(com.fenbefen.QianBH.mvp.sign.view.fragment.CompanyFragment companyFragment);

    void inject(com.fenbefen.QianBH.mvp.sign.view.fragment.DraftBoxFragment draftBoxFragment);

    void inject(com.fenbefen.QianBH.mvp.sign.view.fragment.PersonalFragment personalFragment);

    void inject(com.fenbefen.QianBH.mvp.sign.view.fragment.SignFilesFragment signFilesFragment);
}
