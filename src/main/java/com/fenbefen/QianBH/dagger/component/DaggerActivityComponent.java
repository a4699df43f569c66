/*
 * Connects presenter objects to screen classes with Dagger's members-injection scheme.
 * Builder.build() calls the private constructor. The constructor runs three passes that fill the
 * component's fields: model providers, presenter providers built on those models, and a members
 * injector for each screen that has presenter fields to fill. Every inject overload either passes
 * the screen to its stored injector, which sets the screen's presenter fields from the matching
 * providers, or to a no-op injector that leaves the screen as it is. The passes share the provider
 * fields, so a provider must be assigned before any later line reads it, and the second and third
 * passes read providers that the first pass assigns. No provider here is wrapped in a scope, so in
 * Dagger's scheme each injection builds new presenter and model objects.
 */
package com.fenbefen.QianBH.dagger.component;

import com.fenbefen.QianBH.dagger.module.ActivityModule;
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
import com.fenbefen.QianBH.mvp.login.view.activity.ForgetPasswordActivity;
import com.fenbefen.QianBH.mvp.login.view.activity.ForgetPasswordActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.login.view.activity.ForgetPwdActivity;
import com.fenbefen.QianBH.mvp.login.view.activity.ForgetPwdActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.login.view.activity.LoginActivity;
import com.fenbefen.QianBH.mvp.login.view.activity.LoginActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.login.view.activity.ProtocolActivity;
import com.fenbefen.QianBH.mvp.login.view.activity.ProtocolActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.login.view.activity.RegisterActivity;
import com.fenbefen.QianBH.mvp.login.view.activity.RegisterActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.login.view.activity.ScanQrCodeLoginActivity;
import com.fenbefen.QianBH.mvp.login.view.activity.ScanQrCodeLoginActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.login.view.activity.SetPwdActivity;
import com.fenbefen.QianBH.mvp.login.view.activity.SetPwdActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.main.view.MainActivity;
import com.fenbefen.QianBH.mvp.main.view.MainLoginActivity;
import com.fenbefen.QianBH.mvp.main.view.ReloginDialogActivity;
import com.fenbefen.QianBH.mvp.main.view.SplashActivity;
import com.fenbefen.QianBH.mvp.main.view.SplashActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.main.view.StartActivity;
import com.fenbefen.QianBH.mvp.mine.model.MineModelImpl;
import com.fenbefen.QianBH.mvp.mine.model.MineModelImpl_Factory;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter_Factory;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.AboutAppActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.AboutAppActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.AddAgentActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.AddAgentActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.AddCompanySealActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.AddCompanySealActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.AddSealSignatureActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.AddSealSignatureActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.BillActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.BillActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail.BuyActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail.BuyActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail.ExpiredActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail.ExpiredActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail.GiveActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail.GiveActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail.GiveAwayActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail.GiveAwayActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail.SignReturnActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail.SignReturnActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail.TransferActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail.TransferActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.ChangePwdActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.ChangePwdActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.CheckResultActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.CheckResultActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.CompanyResultActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.CompanySealsActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.CompanySealsActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.ContactUsActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.ContactUsActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.CreateCompanyActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.CreateCompanyActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.CropImageActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.FaceLoadActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.FaceLoadActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.GiveSignActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.GiveSignActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.HistoryLoginDetailsActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.HistoryLoginDetailsActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.HistoryLoginDevicesActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.HistoryLoginDevicesActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.LawActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.ModifySignatureNameActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.ModifySignatureNameActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.ModifyVerifyPasswordActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.ModifyVerifyPasswordActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.MyAgentsActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.MyAgentsActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.MyBankActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.MyBankActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.MyCompaniesActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.MyCompaniesActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.MySignaturesActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.MySignaturesActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.NumDetailActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.OnlineCustomerServiceActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.PackageActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.PackageActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.PreviewSelectedImageActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.RealCredentialsActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.RealCredentialsActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.SafeSetActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.SafeSetActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.SetManagerActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.SetManagerActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.SetSignPwdActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.SetSignPwdActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.SmsVerityActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.SmsVerityActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.SubmitSuggestionActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.SubmitSuggestionActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.SwitchIdentityActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.SwitchIdentityActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.TransferCompanyActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.TransferCompanyActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.UploadImageSignatureActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.UploadImageSignatureActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.VerifyTipActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.VerifyTipActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.VeritySucActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.WriteSignatureActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.WriteSignatureActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.CompanyArtificialVerifyStep1Activity;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.CompanyArtificialVerifyStep2Activity;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.CompanyArtificialVerifyStep2Activity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.CompanyVerifyDetailActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.CompanyVerifyDetailActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.CompanyVerifyHistoryActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.CompanyVerifyHistoryActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.CompanyVerifyResultActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.CompanyVerifyResultActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.CompanyVerifyStep1Activity;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.CompanyVerifyStep1Activity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.CompanyVerifyStep2Activity;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.CompanyVerifyStep2Activity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.CompanyVerifyStep2WithoutImageActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.CompanyVerifyStep2WithoutImageActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.EditCompanyVerifyInfoByArtificialStep1Activity;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.EditCompanyVerifyInfoByArtificialStep1Activity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.EditCompanyVerifyInfoByArtificialStep2Activity;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.EditCompanyVerifyInfoByArtificialStep2Activity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.EditCompanyVerifyInfoStep1Activity;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.EditCompanyVerifyInfoStep1Activity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.EditCompanyVerifyInfoStep2Activity;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.EditCompanyVerifyInfoStep2Activity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.SelectCompanyVerifyWaysActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.SelectCompanyVerifyWaysActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.permission.AddCompanyRoleActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.permission.AddCompanyRoleActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.permission.CompanyRolesActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.permission.CompanyRolesActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.permission.DeleteCompanyRolesActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.permission.DeleteCompanyRolesActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.permission.EditCompanyAgentRoleActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.permission.EditCompanyAgentRoleActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.permission.EditCompanyRoleActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.permission.EditCompanyRoleActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.EditPersonVerifyInfoActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.EditPersonVerifyInfoActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.GetCodeActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.GetCodeActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.H5FaceVerifyActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.H5FaceVerifyActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.PersonFaceVerifyActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.PersonFaceVerifyActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.PersonPhoneVerifyActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.PersonPhoneVerifyActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.PersonVerifyDetailActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.PersonVerifyDetailActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.PersonVerifyHistoryActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.PersonVerifyHistoryActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.PersonVerifyResultActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.PersonVerifyResultActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.SelectPersonVerifyWayActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.SelectPersonVerifyWayActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.VerifyPersonActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.VerifyPersonActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.undoList.model.UndoModelImpl;
import com.fenbefen.QianBH.mvp.undoList.model.UndoModelImpl_Factory;
import com.fenbefen.QianBH.mvp.undoList.presenter.UndoPresenter;
import com.fenbefen.QianBH.mvp.undoList.presenter.UndoPresenter_Factory;
import com.fenbefen.QianBH.mvp.undoList.presenter.UndoPresenter_MembersInjector;
import com.fenbefen.QianBH.mvp.undoList.view.activity.AddUndoActivity;
import com.fenbefen.QianBH.mvp.undoList.view.activity.AddUndoActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.undoList.view.activity.CompletedPlansActivity;
import com.fenbefen.QianBH.mvp.undoList.view.activity.CompletedPlansActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.undoList.view.activity.EditPlanActivity;
import com.fenbefen.QianBH.mvp.undoList.view.activity.EditPlanActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.undoList.view.activity.MultiChoosePlanActivity;
import com.fenbefen.QianBH.mvp.undoList.view.activity.MultiChoosePlanActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.undoList.view.activity.PreOnlineImagesActivity;
import com.fenbefen.QianBH.mvp.undoList.view.activity.UndoDetailActivity;
import com.fenbefen.QianBH.mvp.undoList.view.activity.UndoDetailActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.model.WorktopModelImpl;
import com.fenbefen.QianBH.mvp.worktop.model.WorktopModelImpl_Factory;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter_Factory;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.AddCompanyStaffActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.AddCompanyStaffActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.AddPersonSignerActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.AddPersonSignerActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.AllContractsActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.AllContractsActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.AppendFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.AppendFilesActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.AppointPositionActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.AppointPositionActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.CheckOtherContractsActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.CheckOtherContractsActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.CheckOtherShareFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.CheckOtherShareFilesActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.CheckOtherSharesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.CheckOtherSharesActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.CompanyMainPageActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.CompanyMainPageActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.ContactBookActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.ContactBookActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.ContractDetailActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.ContractDetailActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.DeleteContactActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.DeleteContactActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.DraftDetailActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.DraftDetailActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.EditCompanyInfoActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.EditCompanyInfoActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.EditPersonInfoInfoActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.EditPersonInfoInfoActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.GroupContractsActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.GroupContractsActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.InputAllParamActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.InputParamContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.InputParamContractActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.LaunchSignActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.LaunchSignActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.LinkedCompanyDetailActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.LinkedCompanyDetailActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.LoopCheckLaunchResultActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.LoopCheckLaunchResultActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.LoopCheckSignResultActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.LoopCheckSignResultActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.MessageCenterActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.MessageCenterActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.MessageListActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.MessageListActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.MultiChooseMessagesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.MultiChooseMessagesActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.MultiLaunchContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.MultiLaunchContractActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.NoticeDetailActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.OperateWaiCheckContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.OperateWaiCheckContractActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.PersonMainPageActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.PersonMainPageActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.PreviewContractFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.PreviewContractThumbnailImagesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.PreviewContractThumbnailImagesActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.PreviewImagesComposeFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.PreviewImagesComposeFileActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.PreviewSelectedFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.RefuseReasonActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.RelaunchContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.RelaunchContractActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SearchAllActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SearchAllActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SearchContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SearchContractActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SearchGroupContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SearchGroupContractActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SelectCompanySealActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SelectCompanySealActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SelectContactFromAppActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SelectContactFromAppActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SelectContactFromPhoneActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SelectContractLauncherActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SelectContractLauncherActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SelectDeviceImagesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SelectDeviceImagesActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SelectLocalFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SelectSignatureActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SelectSignatureActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SetVerifyPasswordActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SetVerifyPasswordActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SignContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SignContractActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SubmitSignInfoActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SubmitSignInfoActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.UnsignedContractsActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.UnsignedContractsActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.UploadAppendFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.UploadAppendFilesActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.WaitCheckContractsActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.WaitCheckContractsActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.AllShareFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.AllShareFilesActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.CollectedFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.CollectedFilesActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.DownloadFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.DownloadFileActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.FileManageActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.FileManageActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ManageDocActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ManageFolderCloudFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ManageFolderCloudFilesActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ManageLocalFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ManageLocalFilesActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ManageOnlineFileByTypeActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ManageOnlineFileByTypeActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ManageOnlineFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ManageOnlineFilesActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ManagePicturesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ManageTemplatesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ManageTemplatesActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.MultiChooseCloudFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.MultiChooseCloudFilesActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.MultiChooseDocActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.MultiChoosePicActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.MultiChoosePicActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.MultiChooseShareFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.MultiChooseShareFilesActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.MultiChooseShareImagesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.MultiChooseShareImagesActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.MultiChooseTemplateFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.MultiChooseTemplateFilesActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.PreCloudFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.PreCloudFileActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.PreParaTemplateFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.PreParaTemplateFileActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.PreTemplateFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.PreTemplateFileActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.PreviewCollectionFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.PreviewCollectionFileActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.PreviewShareFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.PreviewShareFileActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ReviewImageActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ReviewLocalFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.SearchCollectionActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.SearchCollectionActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.SearchLocalDocActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.SearchOnlineFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.SearchOnlineFilesActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.SearchShareFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.SearchShareFilesActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.SelectDirActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.SelectDirActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.SelectShareCompanyAgentActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.SelectShareCompanyAgentActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.SelectShareStarterActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.SelectShareStarterActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.SelectShareSubjectActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.SelectShareSubjectActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ShareImagesDetailActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ShareImagesDetailActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.SharedFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.SharedFilesActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.TakePhotosAndUploadActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.TakePhotosAndUploadActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.TemplateCatalogueActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.TemplateCatalogueActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.TemplateFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.TemplateFilesActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.PreLaunchFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.PreLaunchFileActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.PreLaunchImagesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.PreLaunchImagesActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.PreviewParamTemplateActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.PreviewParamTemplateActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SearchLaunchFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SearchLaunchFileActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SearchPhoneFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SearchSelectTemplateActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SearchSelectTemplateActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SelectAppImageActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SelectCloudDocActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SelectCloudDocActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SelectCloudImageActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SelectCloudImageActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SelectFileHomepageActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SelectFileHomepageActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SelectImageHomepageActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SelectImageHomepageActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SelectLocalDocActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SelectOtherSharedFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SelectOtherSharedFileActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SelectOtherSharedImages;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SelectOtherSharedImages_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SelectTemplateActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SelectTemplateActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SelectTemplateHomepageActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SelectTemplateHomepageActivity_MembersInjector;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SortImagePositionActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.TemplateDirsActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.TemplateDirsActivity_MembersInjector;
import com.fenbefen.QianBH.zxing.CaptureActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * First link of the common chain. It provides CommonModelImpl through a factory given a no-op
   * members injector, so a model gets no field injection after its constructor runs. Only
   * commonPresenterMembersInjector reads this field, in the statement right after it is assigned.
   */
  private Provider<CommonModelImpl> commonModelImplProvider;

  /**
   * Sets a CommonPresenter's injected fields from commonModelImplProvider. It sits between the
   * model provider and commonPresenterProvider, and commonPresenterProvider runs it on every
   * presenter it creates.
   */
  private MembersInjector<CommonPresenter> commonPresenterMembersInjector;

  /**
   * The provider that screens across every area read most often. Splash, login, worktop, mine,
   * sign and template screens all receive it, usually alongside their own area's presenter
   * provider.
   */
  private Provider<CommonPresenter> commonPresenterProvider;

  /**
   * Built from commonPresenterProvider alone, so injecting a SplashActivity builds one
   * CommonPresenter and nothing else.
   */
  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  /**
   * Start of the login chain. It follows the common chain's shape: a model provider with a no-op
   * injector, then a presenter injector fed by that provider, then a presenter provider that wraps
   * the injector.
   */
  private Provider<LoginModelImpl> loginModelImplProvider;

  private MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  /**
   * Read by login screens and also by several contract, password and sign screens. Those screens
   * list it as their second or third provider, next to the worktop, common or mine presenter
   * provider.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * Depends on two finished chains, common and login, so it can only be assigned after both
   * presenter providers exist.
   */
  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  /**
   * Start of the worktop chain. Its three links are assigned together in initialize, just before
   * the first screen injector that needs the worktop presenter.
   */
  private Provider<WorktopModelImpl> worktopModelImplProvider;

  private MembersInjector<WorktopPresenter> worktopPresenterMembersInjector;

  /**
   * The provider read by the largest group of injectors, spread across initialize, initialize2 and
   * initialize3. Every one of those reads depends on the assignment in initialize having run
   * first.
   */
  private Provider<WorktopPresenter> worktopPresenterProvider;

  /**
   * First of the injectors fed by worktopPresenterProvider. It and the file-sharing injectors that
   * follow take that provider alone.
   */
  private MembersInjector<FileManageActivity> fileManageActivityMembersInjector;

  private MembersInjector<AllShareFilesActivity> allShareFilesActivityMembersInjector;

  private MembersInjector<SharedFilesActivity> sharedFilesActivityMembersInjector;

  private MembersInjector<CollectedFilesActivity> collectedFilesActivityMembersInjector;

  /**
   * LaunchSignActivity belongs to the worktop package but receives only commonPresenterProvider,
   * so its injection builds no WorktopPresenter.
   */
  private MembersInjector<LaunchSignActivity> launchSignActivityMembersInjector;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  /**
   * One of the injectors that take three presenter providers: common, worktop and login, in that
   * order.
   */
  private MembersInjector<SubmitSignInfoActivity> submitSignInfoActivityMembersInjector;

  private MembersInjector<UnsignedContractsActivity> unsignedContractsActivityMembersInjector;

  private MembersInjector<AllContractsActivity> allContractsActivityMembersInjector;

  private MembersInjector<ContactBookActivity> contactBookActivityMembersInjector;

  private MembersInjector<PersonMainPageActivity> personMainPageActivityMembersInjector;

  private MembersInjector<LinkedCompanyDetailActivity> linkedCompanyDetailActivityMembersInjector;

  private MembersInjector<CompanyMainPageActivity> companyMainPageActivityMembersInjector;

  private MembersInjector<DeleteContactActivity> deleteContactActivityMembersInjector;

  private MembersInjector<EditPersonInfoInfoActivity> editPersonInfoInfoActivityMembersInjector;

  private MembersInjector<EditCompanyInfoActivity> editCompanyInfoActivityMembersInjector;

  private MembersInjector<PreviewShareFileActivity> previewShareFileActivityMembersInjector;

  private MembersInjector<MessageCenterActivity> messageCenterActivityMembersInjector;

  private MembersInjector<MessageListActivity> messageListActivityMembersInjector;

  /**
   * Start of the mine chain. It is assigned midway through initialize, and every injector that
   * reads minePresenterProvider comes after that point, including all of those in initialize2 and
   * initialize3.
   */
  private Provider<MineModelImpl> mineModelImplProvider;

  private MembersInjector<MinePresenter> minePresenterMembersInjector;

  /**
   * Read by most mine-package screens, and also by some screens in other packages, such as
   * SelectSignatureActivity and SelectCompanySealActivity in the worktop package and
   * SelectSignPersonActivity in the sign package.
   */
  private Provider<MinePresenter> minePresenterProvider;

  private MembersInjector<ForgetPwdActivity> forgetPwdActivityMembersInjector;

  private MembersInjector<SetPwdActivity> setPwdActivityMembersInjector;

  private MembersInjector<ProtocolActivity> protocolActivityMembersInjector;

  private MembersInjector<RealCredentialsActivity> realCredentialsActivityMembersInjector;

  private MembersInjector<ContractDetailActivity> contractDetailActivityMembersInjector;

  private MembersInjector<WaitCheckContractsActivity> waitCheckContractsActivityMembersInjector;

  /**
   * The field declaration wraps over two lines only because of its length. The injector takes the
   * worktop, common and login providers, the same three in the same order as
   * contractDetailActivityMembersInjector.
   */
  private MembersInjector<OperateWaiCheckContractActivity>
      operateWaiCheckContractActivityMembersInjector;

  private MembersInjector<MyCompaniesActivity> myCompaniesActivityMembersInjector;

  private MembersInjector<MyAgentsActivity> myAgentsActivityMembersInjector;

  private MembersInjector<CheckResultActivity> checkResultActivityMembersInjector;

  private MembersInjector<SmsVerityActivity> smsVerityActivityMembersInjector;

  private MembersInjector<CreateCompanyActivity> createCompanyActivityMembersInjector;

  private MembersInjector<SearchAllActivity> searchAllActivityMembersInjector;

  /**
   * FaceLoadActivity is a mine-package screen, but its injector is fed by worktopPresenterProvider
   * rather than minePresenterProvider.
   */
  private MembersInjector<FaceLoadActivity> faceLoadActivityMembersInjector;

  private MembersInjector<MySignaturesActivity> mySignaturesActivityMembersInjector;

  private MembersInjector<ModifySignatureNameActivity> modifySignatureNameActivityMembersInjector;

  private MembersInjector<AddSealSignatureActivity> addSealSignatureActivityMembersInjector;

  private MembersInjector<WriteSignatureActivity> writeSignatureActivityMembersInjector;

  private MembersInjector<UploadImageSignatureActivity>
      uploadImageSignatureActivityMembersInjector;

  private MembersInjector<CompanySealsActivity> companySealsActivityMembersInjector;

  private MembersInjector<MyBankActivity> myBankActivityMembersInjector;

  private MembersInjector<AddCompanySealActivity> addCompanySealActivityMembersInjector;

  private MembersInjector<SearchContractActivity> searchContractActivityMembersInjector;

  private MembersInjector<TransferCompanyActivity> transferCompanyActivityMembersInjector;

  private MembersInjector<SwitchIdentityActivity> switchIdentityActivityMembersInjector;

  private MembersInjector<SetManagerActivity> setManagerActivityMembersInjector;

  private MembersInjector<PackageActivity> packageActivityMembersInjector;

  private MembersInjector<SearchShareFilesActivity> searchShareFilesActivityMembersInjector;

  private MembersInjector<SearchCollectionActivity> searchCollectionActivityMembersInjector;

  private MembersInjector<GiveSignActivity> giveSignActivityMembersInjector;

  private MembersInjector<SafeSetActivity> safeSetActivityMembersInjector;

  private MembersInjector<SelectCompanySealActivity> selectCompanySealActivityMembersInjector;

  private MembersInjector<BillActivity> billActivityMembersInjector;

  private MembersInjector<SubmitSuggestionActivity> submitSuggestionActivityMembersInjector;

  private MembersInjector<AboutAppActivity> aboutAppActivityMembersInjector;

  private MembersInjector<ChangePwdActivity> changePwdActivityMembersInjector;

  private MembersInjector<SetSignPwdActivity> setSignPwdActivityMembersInjector;

  /**
   * AddAgentActivity lives with the mine screens, yet its injector reads worktopPresenterProvider.
   */
  private MembersInjector<AddAgentActivity> addAgentActivityMembersInjector;

  private MembersInjector<SelectShareSubjectActivity> selectShareSubjectActivityMembersInjector;

  private MembersInjector<MultiChoosePicActivity> multiChoosePicActivityMembersInjector;

  private MembersInjector<SelectShareStarterActivity> selectShareStarterActivityMembersInjector;

  private MembersInjector<SelectShareCompanyAgentActivity>
      selectShareCompanyAgentActivityMembersInjector;

  private MembersInjector<SelectContractLauncherActivity>
      selectContractLauncherActivityMembersInjector;

  private MembersInjector<ShareImagesDetailActivity> shareImagesDetailActivityMembersInjector;

  private MembersInjector<MultiChooseShareImagesActivity>
      multiChooseShareImagesActivityMembersInjector;

  private MembersInjector<CheckOtherSharesActivity> checkOtherSharesActivityMembersInjector;

  private MembersInjector<SignReturnActivity> signReturnActivityMembersInjector;

  private MembersInjector<CheckOtherShareFilesActivity>
      checkOtherShareFilesActivityMembersInjector;

  private MembersInjector<CheckOtherContractsActivity> checkOtherContractsActivityMembersInjector;

  private MembersInjector<MultiChooseShareFilesActivity>
      multiChooseShareFilesActivityMembersInjector;

  private MembersInjector<PreviewCollectionFileActivity>
      previewCollectionFileActivityMembersInjector;

  private MembersInjector<SetVerifyPasswordActivity> setVerifyPasswordActivityMembersInjector;

  private MembersInjector<DraftDetailActivity> draftDetailActivityMembersInjector;

  private MembersInjector<SelectDeviceImagesActivity> selectDeviceImagesActivityMembersInjector;

  private MembersInjector<PreviewImagesComposeFileActivity>
      previewImagesComposeFileActivityMembersInjector;

  private MembersInjector<HistoryLoginDevicesActivity> historyLoginDevicesActivityMembersInjector;

  private MembersInjector<HistoryLoginDetailsActivity> historyLoginDetailsActivityMembersInjector;

  /**
   * Start of the undo chain. Its presenter provider is read by exactly five injectors: add undo,
   * multi-choose plan, undo detail, completed plans and edit plan.
   */
  private Provider<UndoModelImpl> undoModelImplProvider;

  private MembersInjector<UndoPresenter> undoPresenterMembersInjector;

  private Provider<UndoPresenter> undoPresenterProvider;

  private MembersInjector<AddUndoActivity> addUndoActivityMembersInjector;

  private MembersInjector<MultiChoosePlanActivity> multiChoosePlanActivityMembersInjector;

  private MembersInjector<UndoDetailActivity> undoDetailActivityMembersInjector;

  private MembersInjector<CompletedPlansActivity> completedPlansActivityMembersInjector;

  private MembersInjector<EditPlanActivity> editPlanActivityMembersInjector;

  /**
   * Begins the billing-detail injectors, which all read minePresenterProvider. BuyActivity and
   * GiveActivity are assigned at the end of initialize, and the others at the start of
   * initialize2.
   */
  private MembersInjector<BuyActivity> buyActivityMembersInjector;

  private MembersInjector<GiveActivity> giveActivityMembersInjector;

  private MembersInjector<ExpiredActivity> expiredActivityMembersInjector;

  private MembersInjector<TransferActivity> transferActivityMembersInjector;

  private MembersInjector<GiveAwayActivity> giveAwayActivityMembersInjector;

  private MembersInjector<ManageLocalFilesActivity> manageLocalFilesActivityMembersInjector;

  private MembersInjector<ManageOnlineFilesActivity> manageOnlineFilesActivityMembersInjector;

  private MembersInjector<ManageOnlineFileByTypeActivity>
      manageOnlineFileByTypeActivityMembersInjector;

  private MembersInjector<SelectDirActivity> selectDirActivityMembersInjector;

  private MembersInjector<PreCloudFileActivity> preCloudFileActivityMembersInjector;

  private MembersInjector<ManageFolderCloudFilesActivity>
      manageFolderCloudFilesActivityMembersInjector;

  private MembersInjector<DownloadFileActivity> downloadFileActivityMembersInjector;

  private MembersInjector<MultiChooseCloudFilesActivity>
      multiChooseCloudFilesActivityMembersInjector;

  private MembersInjector<SelectFileHomepageActivity> selectFileHomepageActivityMembersInjector;

  private MembersInjector<SelectOtherSharedFileActivity>
      selectOtherSharedFileActivityMembersInjector;

  private MembersInjector<SelectCloudDocActivity> selectCloudDocActivityMembersInjector;

  private MembersInjector<PreLaunchFileActivity> preLaunchFileActivityMembersInjector;

  private MembersInjector<SelectImageHomepageActivity> selectImageHomepageActivityMembersInjector;

  private MembersInjector<SelectCloudImageActivity> selectCloudImageActivityMembersInjector;

  private MembersInjector<PreLaunchImagesActivity> preLaunchImagesActivityMembersInjector;

  /**
   * The screen type SelectOtherSharedImages has no Activity suffix, but its injector and its
   * inject overload follow the same pattern as the others.
   */
  private MembersInjector<SelectOtherSharedImages> selectOtherSharedImagesMembersInjector;

  private MembersInjector<RelaunchContractActivity> relaunchContractActivityMembersInjector;

  private MembersInjector<TakePhotosAndUploadActivity> takePhotosAndUploadActivityMembersInjector;

  private MembersInjector<ManageTemplatesActivity> manageTemplatesActivityMembersInjector;

  private MembersInjector<TemplateFilesActivity> templateFilesActivityMembersInjector;

  private MembersInjector<MultiChooseTemplateFilesActivity>
      multiChooseTemplateFilesActivityMembersInjector;

  private MembersInjector<PreTemplateFileActivity> preTemplateFileActivityMembersInjector;

  private MembersInjector<GroupContractsActivity> groupContractsActivityMembersInjector;

  private MembersInjector<SearchGroupContractActivity> searchGroupContractActivityMembersInjector;

  private MembersInjector<SelectPersonVerifyWayActivity>
      selectPersonVerifyWayActivityMembersInjector;

  private MembersInjector<GetCodeActivity> getCodeActivityMembersInjector;

  private MembersInjector<VerifyPersonActivity> verifyPersonActivityMembersInjector;

  private MembersInjector<PersonVerifyResultActivity> personVerifyResultActivityMembersInjector;

  private MembersInjector<SelectCompanyVerifyWaysActivity>
      selectCompanyVerifyWaysActivityMembersInjector;

  private MembersInjector<CompanyVerifyStep2Activity> companyVerifyStep2ActivityMembersInjector;

  private MembersInjector<CompanyVerifyStep1Activity> companyVerifyStep1ActivityMembersInjector;

  private MembersInjector<CompanyArtificialVerifyStep2Activity>
      companyArtificialVerifyStep2ActivityMembersInjector;

  private MembersInjector<CompanyVerifyResultActivity> companyVerifyResultActivityMembersInjector;

  /**
   * ForgetPasswordActivity takes login, common and mine providers, in that order.
   * ForgetPwdActivity, a separate screen, takes only common and mine.
   */
  private MembersInjector<ForgetPasswordActivity> forgetPasswordActivityMembersInjector;

  private MembersInjector<VerifyTipActivity> verifyTipActivityMembersInjector;

  private MembersInjector<CompanyVerifyDetailActivity> companyVerifyDetailActivityMembersInjector;

  private MembersInjector<PersonVerifyDetailActivity> personVerifyDetailActivityMembersInjector;

  private MembersInjector<PersonVerifyHistoryActivity> personVerifyHistoryActivityMembersInjector;

  private MembersInjector<CompanyVerifyHistoryActivity>
      companyVerifyHistoryActivityMembersInjector;

  private MembersInjector<ScanQrCodeLoginActivity> scanQrCodeLoginActivityMembersInjector;

  private MembersInjector<MultiChooseMessagesActivity>
      multiChooseMessagesActivityMembersInjector;

  private MembersInjector<ModifyVerifyPasswordActivity>
      modifyVerifyPasswordActivityMembersInjector;

  private MembersInjector<CompanyRolesActivity> companyRolesActivityMembersInjector;

  private MembersInjector<DeleteCompanyRolesActivity> deleteCompanyRolesActivityMembersInjector;

  private MembersInjector<AddCompanyRoleActivity> addCompanyRoleActivityMembersInjector;

  private MembersInjector<EditCompanyRoleActivity> editCompanyRoleActivityMembersInjector;

  private MembersInjector<EditPersonVerifyInfoActivity>
      editPersonVerifyInfoActivityMembersInjector;

  private MembersInjector<EditCompanyVerifyInfoStep1Activity>
      editCompanyVerifyInfoStep1ActivityMembersInjector;

  private MembersInjector<EditCompanyVerifyInfoStep2Activity>
      editCompanyVerifyInfoStep2ActivityMembersInjector;

  private MembersInjector<EditCompanyAgentRoleActivity>
      editCompanyAgentRoleActivityMembersInjector;

  private MembersInjector<EditCompanyVerifyInfoByArtificialStep1Activity>
      editCompanyVerifyInfoByArtificialStep1ActivityMembersInjector;

  private MembersInjector<EditCompanyVerifyInfoByArtificialStep2Activity>
      editCompanyVerifyInfoByArtificialStep2ActivityMembersInjector;

  private MembersInjector<SearchLaunchFileActivity> searchLaunchFileActivityMembersInjector;

  private MembersInjector<ContactUsActivity> contactUsActivityMembersInjector;

  private MembersInjector<H5FaceVerifyActivity> h5FaceVerifyActivityMembersInjector;

  private MembersInjector<PreviewContractThumbnailImagesActivity>
      previewContractThumbnailImagesActivityMembersInjector;

  private MembersInjector<SearchOnlineFilesActivity> searchOnlineFilesActivityMembersInjector;

  /**
   * A worktop-package screen whose injector reads minePresenterProvider.
   */
  private MembersInjector<SelectSignatureActivity> selectSignatureActivityMembersInjector;

  private MembersInjector<AddPersonSignerActivity> addPersonSignerActivityMembersInjector;

  private MembersInjector<SelectContactFromAppActivity>
      selectContactFromAppActivityMembersInjector;

  private MembersInjector<AddCompanyStaffActivity> addCompanyStaffActivityMembersInjector;

  private MembersInjector<MultiLaunchContractActivity>
      multiLaunchContractActivityMembersInjector;

  private MembersInjector<AppointPositionActivity> appointPositionActivityMembersInjector;

  private MembersInjector<UploadAppendFilesActivity> uploadAppendFilesActivityMembersInjector;

  private MembersInjector<SelectTemplateHomepageActivity>
      selectTemplateHomepageActivityMembersInjector;

  private MembersInjector<TemplateDirsActivity> templateDirsActivityMembersInjector;

  private MembersInjector<SelectTemplateActivity> selectTemplateActivityMembersInjector;

  private MembersInjector<SearchSelectTemplateActivity>
      searchSelectTemplateActivityMembersInjector;

  private MembersInjector<PreviewParamTemplateActivity>
      previewParamTemplateActivityMembersInjector;

  private MembersInjector<LoopCheckLaunchResultActivity>
      loopCheckLaunchResultActivityMembersInjector;

  private MembersInjector<SignContractActivity> signContractActivityMembersInjector;

  private MembersInjector<InputParamContractActivity>
      inputParamContractActivityMembersInjector;

  private MembersInjector<AppendFilesActivity> appendFilesActivityMembersInjector;

  private MembersInjector<LoopCheckSignResultActivity>
      loopCheckSignResultActivityMembersInjector;

  private MembersInjector<TemplateCatalogueActivity> templateCatalogueActivityMembersInjector;

  private MembersInjector<PreParaTemplateFileActivity>
      preParaTemplateFileActivityMembersInjector;

  private MembersInjector<PersonPhoneVerifyActivity> personPhoneVerifyActivityMembersInjector;

  private MembersInjector<PersonFaceVerifyActivity> personFaceVerifyActivityMembersInjector;

  /**
   * The last injector field of the first group. It is assigned in the final statement of
   * initialize2.
   */
  private MembersInjector<CompanyVerifyStep2WithoutImageActivity>
      companyVerifyStep2WithoutImageActivityMembersInjector;

  /**
   * Runs the three passes in a fixed order. initialize2 reads the common, login, worktop and mine
   * presenter providers, and initialize3 reads them too. All of those are assigned in initialize,
   * so reordering the calls would pass still-null fields to the injector factories.
   */
  private DaggerActivityComponent(Builder builder) {
    // Builds the common, login, worktop, mine and undo chains, plus the first batch of screen
    // injectors.
    initialize(builder);
    // Adds more screen injectors. It creates no provider of its own.
    initialize2(builder);
    // Builds the management, sign and template chains and the injectors that read them. Neither
    // earlier pass reads these chains, so they can safely come last.
    initialize3(builder);
  }

  /**
   * The public way to get a Builder, since the Builder constructor is private. Each call returns a
   * new, empty builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for builder().build(). It works because build() does not need activityModule to have
   * been called. Each call returns a new component with its own providers.
   */
  public static ActivityComponent create() {
    return builder().build();
  }

  /**
   * The unchecked suppression covers the raw (Provider) casts below. Each cast drops the
   * provider's type argument so it fits the Provider parameter that the injector's create method
   * declares, and the compiler then no longer checks that the presenter types match. Statements
   * run top to bottom, and each create call captures each provider field's value at that moment.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The no-op members injector means the factory only constructs a CommonModelImpl and returns
    // it, with no fields filled afterwards.
    this.commonModelImplProvider =
        CommonModelImpl_Factory.create(MembersInjectors.<CommonModelImpl>noOp());

    // Must follow the model provider's assignment. The field is read here, and if this line ran
    // first, a null would be captured instead of the provider.
    this.commonPresenterMembersInjector =
        CommonPresenter_MembersInjector.create((Provider) commonModelImplProvider);

    // Wraps the injector into a provider. In Dagger's scheme, get() constructs a CommonPresenter
    // and then runs commonPresenterMembersInjector on it, so every get() also pulls a new
    // CommonModelImpl.
    this.commonPresenterProvider = CommonPresenter_Factory.create(commonPresenterMembersInjector);

    // The first screen injector. It can only be built once the common chain above is complete.
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create((Provider) commonPresenterProvider);

    // The login chain repeats the three-step shape of the common chain, in the same order, for the
    // same reason: each step reads the field assigned by the step before it.
    this.loginModelImplProvider =
        LoginModelImpl_Factory.create(MembersInjectors.<LoginModelImpl>noOp());

    this.loginPresenterMembersInjector =
        LoginPresenter_MembersInjector.create((Provider) loginModelImplProvider);

    this.loginPresenterProvider = LoginPresenter_Factory.create(loginPresenterMembersInjector);

    // Arguments are positional: the first provider fills the injector's first presenter parameter,
    // and the second fills the second. Because both casts are raw, swapping them would still
    // compile, and the mismatch would only show at run time.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(
            (Provider) commonPresenterProvider, (Provider) loginPresenterProvider);

    // The worktop chain is built here, right before fileManageActivityMembersInjector, the first
    // injector that reads worktopPresenterProvider.
    this.worktopModelImplProvider =
        WorktopModelImpl_Factory.create(MembersInjectors.<WorktopModelImpl>noOp());

    this.worktopPresenterMembersInjector =
        WorktopPresenter_MembersInjector.create((Provider) worktopModelImplProvider);

    this.worktopPresenterProvider =
        WorktopPresenter_Factory.create(worktopPresenterMembersInjector);

    // From here to messageListActivityMembersInjector, most injectors take only
    // worktopPresenterProvider. The ones that also need common or login presenters list those
    // providers explicitly.
    this.fileManageActivityMembersInjector =
        FileManageActivity_MembersInjector.create((Provider) worktopPresenterProvider);

    this.allShareFilesActivityMembersInjector =
        AllShareFilesActivity_MembersInjector.create((Provider) worktopPresenterProvider);

    this.sharedFilesActivityMembersInjector =
        SharedFilesActivity_MembersInjector.create((Provider) worktopPresenterProvider);

    this.collectedFilesActivityMembersInjector =
        CollectedFilesActivity_MembersInjector.create((Provider) worktopPresenterProvider);

    // A worktop screen fed only by the common presenter. Passing worktopPresenterProvider here
    // instead would give the screen a different presenter type than its create method expects.
    this.launchSignActivityMembersInjector =
        LaunchSignActivity_MembersInjector.create((Provider) commonPresenterProvider);

    // Same provider pair, in the same order, as loginActivityMembersInjector: common first, login
    // second.
    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(
            (Provider) commonPresenterProvider, (Provider) loginPresenterProvider);

    // A three-provider injector. Each inject(SubmitSignInfoActivity) call makes one get() on each
    // provider, so every call builds a CommonPresenter, a WorktopPresenter and a LoginPresenter,
    // each with its own model.
    this.submitSignInfoActivityMembersInjector =
        SubmitSignInfoActivity_MembersInjector.create(
            (Provider) commonPresenterProvider,
            (Provider) worktopPresenterProvider,
            (Provider) loginPresenterProvider);

    // Worktop comes first and common second here, the reverse of
    // previewShareFileActivityMembersInjector below. The order follows each injector's own create
    // signature, not one shared rule.
    this.unsignedContractsActivityMembersInjector =
        UnsignedContractsActivity_MembersInjector.create(
            (Provider) worktopPresenterProvider, (Provider) commonPresenterProvider);

    this.allContractsActivityMembersInjector =
        AllContractsActivity_MembersInjector.create(
            (Provider) worktopPresenterProvider, (Provider) commonPresenterProvider);

    this.contactBookActivityMembersInjector =
        ContactBookActivity_MembersInjector.create((Provider) worktopPresenterProvider);

    this.personMainPageActivityMembersInjector =
        PersonMainPageActivity_MembersInjector.create((Provider) worktopPresenterProvider);

    this.linkedCompanyDetailActivityMembersInjector =
        LinkedCompanyDetailActivity_MembersInjector.create((Provider) worktopPresenterProvider);

    this.companyMainPageActivityMembersInjector =
        CompanyMainPageActivity_MembersInjector.create((Provider) worktopPresenterProvider);

    this.deleteContactActivityMembersInjector =
        DeleteContactActivity_MembersInjector.create((Provider) worktopPresenterProvider);

    this.editPersonInfoInfoActivityMembersInjector =
        EditPersonInfoInfoActivity_MembersInjector.create((Provider) worktopPresenterProvider);

    this.editCompanyInfoActivityMembersInjector =
        EditCompanyInfoActivity_MembersInjector.create((Provider) worktopPresenterProvider);

    // Common first, then worktop. Copying the argument order from a neighbouring line would pass
    // each provider to the other's parameter without any compile error.
    this.previewShareFileActivityMembersInjector =
        PreviewShareFileActivity_MembersInjector.create(
            (Provider) commonPresenterProvider, (Provider) worktopPresenterProvider);

    this.messageCenterActivityMembersInjector =
        MessageCenterActivity_MembersInjector.create((Provider) worktopPresenterProvider);

    this.messageListActivityMembersInjector =
        MessageListActivity_MembersInjector.create((Provider) worktopPresenterProvider);

    // The mine chain is built only here, just before forgetPwdActivityMembersInjector, the first
    // reader of minePresenterProvider. None of the lines above this one reads it.
    this.mineModelImplProvider =
        MineModelImpl_Factory.create(MembersInjectors.<MineModelImpl>noOp());

    this.minePresenterMembersInjector =
        MinePresenter_MembersInjector.create((Provider) mineModelImplProvider);

    // After this line, minePresenterProvider is ready for the rest of initialize and for both
    // later passes.
    this.minePresenterProvider = MinePresenter_Factory.create(minePresenterMembersInjector);

    // Combines the common presenter with the mine presenter. This is the first point where a
    // mine-based screen is wired up.
    this.forgetPwdActivityMembersInjector =
        ForgetPwdActivity_MembersInjector.create(
            (Provider) commonPresenterProvider, (Provider) minePresenterProvider);

    // SetPwdActivity takes only the login presenter, unlike ForgetPwdActivity just above, which
    // takes common and mine.
    this.setPwdActivityMembersInjector =
        SetPwdActivity_MembersInjector.create((Provider) loginPresenterProvider);

    this.protocolActivityMembersInjector =
        ProtocolActivity_MembersInjector.create((Provider) commonPresenterProvider);

    // The first injector fed only by the mine presenter. Many similar lines follow, each for a
    // different mine screen.
    this.realCredentialsActivityMembersInjector =
        RealCredentialsActivity_MembersInjector.create((Provider) minePresenterProvider);

    // Worktop, common and login in that order. The injector then asks each of the three providers
    // once per inject call.
    this.contractDetailActivityMembersInjector =
        ContractDetailActivity_MembersInjector.create(
            (Provider) worktopPresenterProvider,
            (Provider) commonPresenterProvider,
            (Provider) loginPresenterProvider);

    // Two providers, worktop then common. This matches the order used by
    // unsignedContractsActivityMembersInjector and allContractsActivityMembersInjector.
    this.waitCheckContractsActivityMembersInjector =
        WaitCheckContractsActivity_MembersInjector.create(
            (Provider) worktopPresenterProvider, (Provider) commonPresenterProvider);

    // Uses the same three providers, in the same order, as contractDetailActivityMembersInjector.
    this.operateWaiCheckContractActivityMembersInjector =
        OperateWaiCheckContractActivity_MembersInjector.create(
            (Provider) worktopPresenterProvider,
            (Provider) commonPresenterProvider,
            (Provider) loginPresenterProvider);

    this.myCompaniesActivityMembersInjector =
        MyCompaniesActivity_MembersInjector.create((Provider) minePresenterProvider);

    this.myAgentsActivityMembersInjector =
        MyAgentsActivity_MembersInjector.create((Provider) minePresenterProvider);

    this.checkResultActivityMembersInjector =
        CheckResultActivity_MembersInjector.create((Provider) minePresenterProvider);

    // Takes the common presenter first and the mine presenter second.
    this.smsVerityActivityMembersInjector =
        SmsVerityActivity_MembersInjector.create(
            (Provider) commonPresenterProvider, (Provider) minePresenterProvider);

    this.createCompanyActivityMembersInjector =
        CreateCompanyActivity_MembersInjector.create((Provider) minePresenterProvider);

    this.searchAllActivityMembersInjector =
        SearchAllActivity_MembersInjector.create(
            (Provider) worktopPresenterProvider, (Provider) commonPresenterProvider);

    // A mine-package screen wired to the worktop presenter instead of the mine presenter.
    this.faceLoadActivityMembersInjector =
        FaceLoadActivity_MembersInjector.create((Provider) worktopPresenterProvider);

    this.mySignaturesActivityMembersInjector =
        MySignaturesActivity_MembersInjector.create((Provider) minePresenterProvider);

    this.modifySignatureNameActivityMembersInjector =
        ModifySignatureNameActivity_MembersInjector.create((Provider) minePresenterProvider);

    this.addSealSignatureActivityMembersInjector =
        AddSealSignatureActivity_MembersInjector.create((Provider) minePresenterProvider);

    this.writeSignatureActivityMembersInjector =
        WriteSignatureActivity_MembersInjector.create((Provider) minePresenterProvider);

    this.uploadImageSignatureActivityMembersInjector =
        UploadImageSignatureActivity_MembersInjector.create((Provider) minePresenterProvider);

    this.companySealsActivityMembersInjector =
        CompanySealsActivity_MembersInjector.create((Provider) minePresenterProvider);

    this.myBankActivityMembersInjector =
        MyBankActivity_MembersInjector.create((Provider) minePresenterProvider);

    this.addCompanySealActivityMembersInjector =
        AddCompanySealActivity_MembersInjector.create((Provider) minePresenterProvider);

    // Search over contracts. It takes only the worktop presenter, unlike
    // searchAllActivityMembersInjector above, which also takes common.
    this.searchContractActivityMembersInjector =
        SearchContractActivity_MembersInjector.create((Provider) worktopPresenterProvider);

    this.transferCompanyActivityMembersInjector =
        TransferCompanyActivity_MembersInjector.create((Provider) minePresenterProvider);

    // Mine first, then common. This is the opposite order to smsVerityActivityMembersInjector,
    // which lists common before mine.
    this.switchIdentityActivityMembersInjector =
        SwitchIdentityActivity_MembersInjector.create(
            (Provider) minePresenterProvider, (Provider) commonPresenterProvider);

    this.setManagerActivityMembersInjector =
        SetManagerActivity_MembersInjector.create((Provider) minePresenterProvider);

    this.packageActivityMembersInjector =
        PackageActivity_MembersInjector.create((Provider) minePresenterProvider);

    this.searchShareFilesActivityMembersInjector =
        SearchShareFilesActivity_MembersInjector.create((Provider) worktopPresenterProvider);

    this.searchCollectionActivityMembersInjector =
        SearchCollectionActivity_MembersInjector.create((Provider) worktopPresenterProvider);

    // Same mine-then-common order as switchIdentityActivityMembersInjector.
    this.giveSignActivityMembersInjector =
        GiveSignActivity_MembersInjector.create(
            (Provider) minePresenterProvider, (Provider) commonPresenterProvider);

    // Pairs the mine presenter with the login presenter, with mine first.
    this.safeSetActivityMembersInjector =
        SafeSetActivity_MembersInjector.create(
            (Provider) minePresenterProvider, (Provider) loginPresenterProvider);

    this.selectCompanySealActivityMembersInjector =
        SelectCompanySealActivity_MembersInjector.create((Provider) minePresenterProvider);

    this.billActivityMembersInjector =
        BillActivity_MembersInjector.create((Provider) minePresenterProvider);

    this.submitSuggestionActivityMembersInjector =
        SubmitSuggestionActivity_MembersInjector.create((Provider) minePresenterProvider);

    this.aboutAppActivityMembersInjector =
        AboutAppActivity_MembersInjector.create((Provider) minePresenterProvider);

    this.changePwdActivityMembersInjector =
        ChangePwdActivity_MembersInjector.create((Provider) minePresenterProvider);

    this.setSignPwdActivityMembersInjector =
        SetSignPwdActivity_MembersInjector.create((Provider) minePresenterProvider);

    // A mine-package screen fed by the worktop presenter.
    this.addAgentActivityMembersInjector =
        AddAgentActivity_MembersInjector.create((Provider) worktopPresenterProvider);

    this.selectShareSubjectActivityMembersInjector =
        SelectShareSubjectActivity_MembersInjector.create((Provider) worktopPresenterProvider);

    // A fileManage screen that receives only the common presenter, with no worktop presenter.
    this.multiChoosePicActivityMembersInjector =
        MultiChoosePicActivity_MembersInjector.create((Provider) commonPresenterProvider);

    this.selectShareStarterActivityMembersInjector =
        SelectShareStarterActivity_MembersInjector.create((Provider) commonPresenterProvider);

    // The create call wraps over two lines only because of its length. It still takes a single
    // provider: worktopPresenterProvider.
    this.selectShareCompanyAgentActivityMembersInjector =
        SelectShareCompanyAgentActivity_MembersInjector.create(
            (Provider) worktopPresenterProvider);

    this.selectContractLauncherActivityMembersInjector =
        SelectContractLauncherActivity_MembersInjector.create((Provider) commonPresenterProvider);

    this.shareImagesDetailActivityMembersInjector =
        ShareImagesDetailActivity_MembersInjector.create(
            (Provider) worktopPresenterProvider, (Provider) commonPresenterProvider);

    this.multiChooseShareImagesActivityMembersInjector =
        MultiChooseShareImagesActivity_MembersInjector.create(
            (Provider) commonPresenterProvider, (Provider) worktopPresenterProvider);

    this.checkOtherSharesActivityMembersInjector =
        CheckOtherSharesActivity_MembersInjector.create((Provider) worktopPresenterProvider);

    // A billing-detail screen that reads the mine presenter, like the other BillDetail screens.
    this.signReturnActivityMembersInjector =
        SignReturnActivity_MembersInjector.create((Provider) minePresenterProvider);

    this.checkOtherShareFilesActivityMembersInjector =
        CheckOtherShareFilesActivity_MembersInjector.create((Provider) worktopPresenterProvider);

    this.checkOtherContractsActivityMembersInjector =
        CheckOtherContractsActivity_MembersInjector.create(
            (Provider) worktopPresenterProvider, (Provider) commonPresenterProvider);

    this.multiChooseShareFilesActivityMembersInjector =
        MultiChooseShareFilesActivity_MembersInjector.create(
            (Provider) worktopPresenterProvider, (Provider) commonPresenterProvider);

    this.previewCollectionFileActivityMembersInjector =
        PreviewCollectionFileActivity_MembersInjector.create(
            (Provider) commonPresenterProvider, (Provider) worktopPresenterProvider);

    // A three-provider injector: common, mine and login. It needs the mine chain assigned earlier
    // in this pass as well as the common and login chains.
    this.setVerifyPasswordActivityMembersInjector =
        SetVerifyPasswordActivity_MembersInjector.create(
            (Provider) commonPresenterProvider,
            (Provider) minePresenterProvider,
            (Provider) loginPresenterProvider);

    this.draftDetailActivityMembersInjector =
        DraftDetailActivity_MembersInjector.create((Provider) worktopPresenterProvider);

    this.selectDeviceImagesActivityMembersInjector =
        SelectDeviceImagesActivity_MembersInjector.create((Provider) commonPresenterProvider);

    this.previewImagesComposeFileActivityMembersInjector =
        PreviewImagesComposeFileActivity_MembersInjector.create(
            (Provider) commonPresenterProvider);

    this.historyLoginDevicesActivityMembersInjector =
        HistoryLoginDevicesActivity_MembersInjector.create((Provider) minePresenterProvider);

    this.historyLoginDetailsActivityMembersInjector =
        HistoryLoginDetailsActivity_MembersInjector.create((Provider) minePresenterProvider);

    // The undo chain is built just before the five injectors that read it, and those are its only
    // readers anywhere in the component.
    this.undoModelImplProvider =
        UndoModelImpl_Factory.create(MembersInjectors.<UndoModelImpl>noOp());

    this.undoPresenterMembersInjector =
        UndoPresenter_MembersInjector.create((Provider) undoModelImplProvider);

    // After this line, undoPresenterProvider can be passed to the undo screen injectors that
    // follow.
    this.undoPresenterProvider = UndoPresenter_Factory.create(undoPresenterMembersInjector);

    // The first of the five undo screens. Each injection gets a fresh UndoPresenter and, through
    // it, a fresh UndoModelImpl.
    this.addUndoActivityMembersInjector =
        AddUndoActivity_MembersInjector.create((Provider) undoPresenterProvider);

    this.multiChoosePlanActivityMembersInjector =
        MultiChoosePlanActivity_MembersInjector.create((Provider) undoPresenterProvider);

    this.undoDetailActivityMembersInjector =
        UndoDetailActivity_MembersInjector.create((Provider) undoPresenterProvider);

    this.completedPlansActivityMembersInjector =
        CompletedPlansActivity_MembersInjector.create((Provider) undoPresenterProvider);

    this.editPlanActivityMembersInjector =
        EditPlanActivity_MembersInjector.create((Provider) undoPresenterProvider);

    // The billing-detail injectors begin here. BuyActivity and GiveActivity are assigned in this
    // pass; the other three start initialize2.
    this.buyActivityMembersInjector =
        BuyActivity_MembersInjector.create((Provider) minePresenterProvider);

    // The last statement of initialize. Everything initialize2 reads has been assigned by this
    // point.
    this.giveActivityMembersInjector =
        GiveActivity_MembersInjector.create((Provider) minePresenterProvider);
  }

  /**
   * Continues wiring screen injectors without creating any provider. Every provider it reads was
   * assigned in initialize, so it must run after initialize. Statements could move between the two
   * passes as long as each still runs after the chains it reads.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {

    // Picks up the billing-detail screens where initialize stopped. Like BuyActivity and
    // GiveActivity, they read only minePresenterProvider.
    this.expiredActivityMembersInjector =
        ExpiredActivity_MembersInjector.create((Provider) minePresenterProvider);

    this.transferActivityMembersInjector =
        TransferActivity_MembersInjector.create((Provider) minePresenterProvider);

    this.giveAwayActivityMembersInjector =
        GiveAwayActivity_MembersInjector.create((Provider) minePresenterProvider);

    // Local-file management takes only the worktop presenter, while the online and cloud file
    // screens just below also take common.
    this.manageLocalFilesActivityMembersInjector =
        ManageLocalFilesActivity_MembersInjector.create((Provider) worktopPresenterProvider);

    // Worktop first, then common, the same as manageOnlineFileByTypeActivityMembersInjector right
    // after.
    this.manageOnlineFilesActivityMembersInjector =
        ManageOnlineFilesActivity_MembersInjector.create(
            (Provider) worktopPresenterProvider, (Provider) commonPresenterProvider);

    this.manageOnlineFileByTypeActivityMembersInjector =
        ManageOnlineFileByTypeActivity_MembersInjector.create(
            (Provider) worktopPresenterProvider, (Provider) commonPresenterProvider);

    this.selectDirActivityMembersInjector =
        SelectDirActivity_MembersInjector.create((Provider) worktopPresenterProvider);

    // Common first, then worktop. This is the opposite order to
    // manageFolderCloudFilesActivityMembersInjector below.
    this.preCloudFileActivityMembersInjector =
        PreCloudFileActivity_MembersInjector.create(
            (Provider) commonPresenterProvider, (Provider) worktopPresenterProvider);

    this.manageFolderCloudFilesActivityMembersInjector =
        ManageFolderCloudFilesActivity_MembersInjector.create(
            (Provider) worktopPresenterProvider, (Provider) commonPresenterProvider);

    this.downloadFileActivityMembersInjector =
        DownloadFileActivity_MembersInjector.create(
            (Provider) commonPresenterProvider, (Provider) worktopPresenterProvider);

    this.multiChooseCloudFilesActivityMembersInjector =
        MultiChooseCloudFilesActivity_MembersInjector.create(
            (Provider) worktopPresenterProvider, (Provider) commonPresenterProvider);

    this.selectFileHomepageActivityMembersInjector =
        SelectFileHomepageActivity_MembersInjector.create((Provider) worktopPresenterProvider);

    this.selectOtherSharedFileActivityMembersInjector =
        SelectOtherSharedFileActivity_MembersInjector.create(
            (Provider) worktopPresenterProvider);

    this.selectCloudDocActivityMembersInjector =
        SelectCloudDocActivity_MembersInjector.create((Provider) worktopPresenterProvider);

    // The pre-launch file preview takes only the common presenter, as does
    // preLaunchImagesActivityMembersInjector.
    this.preLaunchFileActivityMembersInjector =
        PreLaunchFileActivity_MembersInjector.create((Provider) commonPresenterProvider);

    this.selectImageHomepageActivityMembersInjector =
        SelectImageHomepageActivity_MembersInjector.create(
            (Provider) worktopPresenterProvider);

    this.selectCloudImageActivityMembersInjector =
        SelectCloudImageActivity_MembersInjector.create((Provider) worktopPresenterProvider);

    this.preLaunchImagesActivityMembersInjector =
        PreLaunchImagesActivity_MembersInjector.create((Provider) commonPresenterProvider);

    // The injector for SelectOtherSharedImages, fed by the worktop presenter, like
    // selectOtherSharedFileActivityMembersInjector.
    this.selectOtherSharedImagesMembersInjector =
        SelectOtherSharedImages_MembersInjector.create((Provider) worktopPresenterProvider);

    // Common, worktop and login in that order. The set matches
    // submitSignInfoActivityMembersInjector's providers and order.
    this.relaunchContractActivityMembersInjector =
        RelaunchContractActivity_MembersInjector.create(
            (Provider) commonPresenterProvider,
            (Provider) worktopPresenterProvider,
            (Provider) loginPresenterProvider);

    this.takePhotosAndUploadActivityMembersInjector =
        TakePhotosAndUploadActivity_MembersInjector.create((Provider) worktopPresenterProvider);

    this.manageTemplatesActivityMembersInjector =
        ManageTemplatesActivity_MembersInjector.create((Provider) worktopPresenterProvider);

    this.templateFilesActivityMembersInjector =
        TemplateFilesActivity_MembersInjector.create((Provider) worktopPresenterProvider);

    this.multiChooseTemplateFilesActivityMembersInjector =
        MultiChooseTemplateFilesActivity_MembersInjector.create(
            (Provider) worktopPresenterProvider);

    this.preTemplateFileActivityMembersInjector =
        PreTemplateFileActivity_MembersInjector.create((Provider) worktopPresenterProvider);

    this.groupContractsActivityMembersInjector =
        GroupContractsActivity_MembersInjector.create((Provider) worktopPresenterProvider);

    this.searchGroupContractActivityMembersInjector =
        SearchGroupContractActivity_MembersInjector.create((Provider) worktopPresenterProvider);

    // The person-verification injectors mostly read the mine presenter.
    // getCodeActivityMembersInjector just below is an exception.
    this.selectPersonVerifyWayActivityMembersInjector =
        SelectPersonVerifyWayActivity_MembersInjector.create((Provider) minePresenterProvider);

    // GetCodeActivity sits among the person-verification screens but receives only the common
    // presenter.
    this.getCodeActivityMembersInjector =
        GetCodeActivity_MembersInjector.create((Provider) commonPresenterProvider);

    this.verifyPersonActivityMembersInjector =
        VerifyPersonActivity_MembersInjector.create((Provider) minePresenterProvider);

    this.personVerifyResultActivityMembersInjector =
        PersonVerifyResultActivity_MembersInjector.create((Provider) minePresenterProvider);

    this.selectCompanyVerifyWaysActivityMembersInjector =
        SelectCompanyVerifyWaysActivity_MembersInjector.create(
            (Provider) minePresenterProvider);

    // Step 2 is assigned before step 1. The order does not matter here, because neither injector
    // reads the other's field.
    this.companyVerifyStep2ActivityMembersInjector =
        CompanyVerifyStep2Activity_MembersInjector.create((Provider) minePresenterProvider);

    this.companyVerifyStep1ActivityMembersInjector =
        CompanyVerifyStep1Activity_MembersInjector.create((Provider) minePresenterProvider);

    this.companyArtificialVerifyStep2ActivityMembersInjector =
        CompanyArtificialVerifyStep2Activity_MembersInjector.create(
            (Provider) minePresenterProvider);

    this.companyVerifyResultActivityMembersInjector =
        CompanyVerifyResultActivity_MembersInjector.create((Provider) minePresenterProvider);

    // Login, common and mine in that order, which differs from every other three-provider injector
    // in the component.
    this.forgetPasswordActivityMembersInjector =
        ForgetPasswordActivity_MembersInjector.create(
            (Provider) loginPresenterProvider,
            (Provider) commonPresenterProvider,
            (Provider) minePresenterProvider);

    this.verifyTipActivityMembersInjector =
        VerifyTipActivity_MembersInjector.create((Provider) minePresenterProvider);

    this.companyVerifyDetailActivityMembersInjector =
        CompanyVerifyDetailActivity_MembersInjector.create((Provider) minePresenterProvider);

    this.personVerifyDetailActivityMembersInjector =
        PersonVerifyDetailActivity_MembersInjector.create((Provider) minePresenterProvider);

    this.personVerifyHistoryActivityMembersInjector =
        PersonVerifyHistoryActivity_MembersInjector.create((Provider) minePresenterProvider);

    this.companyVerifyHistoryActivityMembersInjector =
        CompanyVerifyHistoryActivity_MembersInjector.create((Provider) minePresenterProvider);

    // The QR-code login screen draws only on the login presenter.
    this.scanQrCodeLoginActivityMembersInjector =
        ScanQrCodeLoginActivity_MembersInjector.create((Provider) loginPresenterProvider);

    this.multiChooseMessagesActivityMembersInjector =
        MultiChooseMessagesActivity_MembersInjector.create(
            (Provider) worktopPresenterProvider);

    // Mine first, then login, the same order as safeSetActivityMembersInjector.
    this.modifyVerifyPasswordActivityMembersInjector =
        ModifyVerifyPasswordActivity_MembersInjector.create(
            (Provider) minePresenterProvider, (Provider) loginPresenterProvider);

    // The company-role screens that follow all take only the mine presenter.
    this.companyRolesActivityMembersInjector =
        CompanyRolesActivity_MembersInjector.create((Provider) minePresenterProvider);

    this.deleteCompanyRolesActivityMembersInjector =
        DeleteCompanyRolesActivity_MembersInjector.create((Provider) minePresenterProvider);

    this.addCompanyRoleActivityMembersInjector =
        AddCompanyRoleActivity_MembersInjector.create((Provider) minePresenterProvider);

    this.editCompanyRoleActivityMembersInjector =
        EditCompanyRoleActivity_MembersInjector.create((Provider) minePresenterProvider);

    this.editPersonVerifyInfoActivityMembersInjector =
        EditPersonVerifyInfoActivity_MembersInjector.create((Provider) minePresenterProvider);

    this.editCompanyVerifyInfoStep1ActivityMembersInjector =
        EditCompanyVerifyInfoStep1Activity_MembersInjector.create(
            (Provider) minePresenterProvider);

    this.editCompanyVerifyInfoStep2ActivityMembersInjector =
        EditCompanyVerifyInfoStep2Activity_MembersInjector.create(
            (Provider) minePresenterProvider);

    this.editCompanyAgentRoleActivityMembersInjector =
        EditCompanyAgentRoleActivity_MembersInjector.create((Provider) minePresenterProvider);

    this.editCompanyVerifyInfoByArtificialStep1ActivityMembersInjector =
        EditCompanyVerifyInfoByArtificialStep1Activity_MembersInjector.create(
            (Provider) minePresenterProvider);

    this.editCompanyVerifyInfoByArtificialStep2ActivityMembersInjector =
        EditCompanyVerifyInfoByArtificialStep2Activity_MembersInjector.create(
            (Provider) minePresenterProvider);

    this.searchLaunchFileActivityMembersInjector =
        SearchLaunchFileActivity_MembersInjector.create((Provider) worktopPresenterProvider);

    this.contactUsActivityMembersInjector =
        ContactUsActivity_MembersInjector.create((Provider) minePresenterProvider);

    this.h5FaceVerifyActivityMembersInjector =
        H5FaceVerifyActivity_MembersInjector.create((Provider) minePresenterProvider);

    this.previewContractThumbnailImagesActivityMembersInjector =
        PreviewContractThumbnailImagesActivity_MembersInjector.create(
            (Provider) commonPresenterProvider);

    this.searchOnlineFilesActivityMembersInjector =
        SearchOnlineFilesActivity_MembersInjector.create(
            (Provider) worktopPresenterProvider, (Provider) commonPresenterProvider);

    // A worktop-package screen fed by the mine presenter.
    this.selectSignatureActivityMembersInjector =
        SelectSignatureActivity_MembersInjector.create((Provider) minePresenterProvider);

    this.addPersonSignerActivityMembersInjector =
        AddPersonSignerActivity_MembersInjector.create((Provider) worktopPresenterProvider);

    this.selectContactFromAppActivityMembersInjector =
        SelectContactFromAppActivity_MembersInjector.create(
            (Provider) worktopPresenterProvider);

    this.addCompanyStaffActivityMembersInjector =
        AddCompanyStaffActivity_MembersInjector.create((Provider) worktopPresenterProvider);

    // Launching multiple contracts uses only the common presenter, while the single-launch helpers
    // around it use worktop.
    this.multiLaunchContractActivityMembersInjector =
        MultiLaunchContractActivity_MembersInjector.create((Provider) commonPresenterProvider);

    this.appointPositionActivityMembersInjector =
        AppointPositionActivity_MembersInjector.create((Provider) worktopPresenterProvider);

    this.uploadAppendFilesActivityMembersInjector =
        UploadAppendFilesActivity_MembersInjector.create(
            (Provider) commonPresenterProvider);

    this.selectTemplateHomepageActivityMembersInjector =
        SelectTemplateHomepageActivity_MembersInjector.create(
            (Provider) worktopPresenterProvider);

    this.templateDirsActivityMembersInjector =
        TemplateDirsActivity_MembersInjector.create((Provider) worktopPresenterProvider);

    this.selectTemplateActivityMembersInjector =
        SelectTemplateActivity_MembersInjector.create((Provider) worktopPresenterProvider);

    this.searchSelectTemplateActivityMembersInjector =
        SearchSelectTemplateActivity_MembersInjector.create(
            (Provider) worktopPresenterProvider);

    this.previewParamTemplateActivityMembersInjector =
        PreviewParamTemplateActivity_MembersInjector.create(
            (Provider) commonPresenterProvider, (Provider) worktopPresenterProvider);

    // Common first, then worktop. The sign-result counterpart,
    // loopCheckSignResultActivityMembersInjector, takes common alone.
    this.loopCheckLaunchResultActivityMembersInjector =
        LoopCheckLaunchResultActivity_MembersInjector.create(
            (Provider) commonPresenterProvider, (Provider) worktopPresenterProvider);

    // Worktop, common and login in that order. The sign package has a separate
    // SignContractActivity with its own injector in initialize3.
    this.signContractActivityMembersInjector =
        SignContractActivity_MembersInjector.create(
            (Provider) worktopPresenterProvider,
            (Provider) commonPresenterProvider,
            (Provider) loginPresenterProvider);

    this.inputParamContractActivityMembersInjector =
        InputParamContractActivity_MembersInjector.create((Provider) worktopPresenterProvider);

    this.appendFilesActivityMembersInjector =
        AppendFilesActivity_MembersInjector.create((Provider) worktopPresenterProvider);

    // Takes common alone, unlike loopCheckLaunchResultActivityMembersInjector, which also receives
    // worktop.
    this.loopCheckSignResultActivityMembersInjector =
        LoopCheckSignResultActivity_MembersInjector.create((Provider) commonPresenterProvider);

    // The template catalogue screen takes the common presenter, not templatePresenterProvider.
    // That provider is only created later, in initialize3.
    this.templateCatalogueActivityMembersInjector =
        TemplateCatalogueActivity_MembersInjector.create((Provider) commonPresenterProvider);

    this.preParaTemplateFileActivityMembersInjector =
        PreParaTemplateFileActivity_MembersInjector.create(
            (Provider) commonPresenterProvider, (Provider) worktopPresenterProvider);

    // Mine first, then common, for the phone-based person verification.
    this.personPhoneVerifyActivityMembersInjector =
        PersonPhoneVerifyActivity_MembersInjector.create(
            (Provider) minePresenterProvider, (Provider) commonPresenterProvider);

    this.personFaceVerifyActivityMembersInjector =
        PersonFaceVerifyActivity_MembersInjector.create((Provider) minePresenterProvider);

    // The last statement of initialize2. initialize3 then adds the chains that neither earlier
    // pass touches.
    this.companyVerifyStep2WithoutImageActivityMembersInjector =
        CompanyVerifyStep2WithoutImageActivity_MembersInjector.create(
            (Provider) minePresenterProvider);
  }

  /**
   * Delegates to the injector stored during initialize. Every call injects again, so calling it
   * twice on one screen sets its presenter fields to a second, newly built presenter.
   */
  @Override
  public void inject(SplashActivity activity) {
    splashActivityMembersInjector.injectMembers(activity);
  }

  /**
   * MainActivity has no stored injector. A no-op injector is fetched on each call and does
   * nothing, so the activity keeps whatever fields it already had. The method still exists to
   * satisfy ActivityComponent.
   */
  @Override
  public void inject(MainActivity activity) {
    MembersInjectors.<MainActivity>noOp().injectMembers(activity);
  }

  /**
   * Example: one call runs loginActivityMembersInjector, which asks commonPresenterProvider and
   * loginPresenterProvider for one presenter each. Building those pulls one CommonModelImpl and
   * one LoginModelImpl, so a single call yields two presenters and two models.
   */
  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op injection. The dialog screen receives no presenter from this component.
   */
  @Override
  public void inject(ReloginDialogActivity activity) {
    MembersInjectors.<ReloginDialogActivity>noOp().injectMembers(activity);
  }

  /**
   * The worktop presenter is set before this returns, so the screen can use it right after calling
   * inject.
   */
  @Override
  public void inject(FileManageActivity activity) {
    fileManageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AllShareFilesActivity activity) {
    allShareFilesActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SharedFilesActivity activity) {
    sharedFilesActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op. The picture-management screen gets no fields from here, unlike its neighbours
   * FileManageActivity and CollectedFilesActivity.
   */
  @Override
  public void inject(ManagePicturesActivity activity) {
    MembersInjectors.<ManagePicturesActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(CollectedFilesActivity activity) {
    collectedFilesActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op, the same as the picture-management screen above.
   */
  @Override
  public void inject(ManageDocActivity activity) {
    MembersInjectors.<ManageDocActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(LaunchSignActivity activity) {
    launchSignActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op injection for the selected-file preview.
   */
  @Override
  public void inject(PreviewSelectedFileActivity activity) {
    MembersInjectors.<PreviewSelectedFileActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(RegisterActivity activity) {
    registerActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each call builds three presenters, one from each of the common, worktop and login chains.
   */
  @Override
  public void inject(SubmitSignInfoActivity activity) {
    submitSignInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UnsignedContractsActivity activity) {
    unsignedContractsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AllContractsActivity activity) {
    allContractsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ContactBookActivity activity) {
    contactBookActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PersonMainPageActivity activity) {
    personMainPageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LinkedCompanyDetailActivity activity) {
    linkedCompanyDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CompanyMainPageActivity activity) {
    companyMainPageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DeleteContactActivity activity) {
    deleteContactActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op. This overload takes the worktop-package SelectLocalFileActivity. A separate overload
   * for com.fenbefen.QianBH.activity.SelectLocalFileActivity also does nothing. Java picks the
   * overload at compile time from the argument's static type.
   */
  @Override
  public void inject(SelectLocalFileActivity activity) {
    MembersInjectors.<SelectLocalFileActivity>noOp().injectMembers(activity);
  }

  /**
   * No-op injection for multi-choosing local documents.
   */
  @Override
  public void inject(MultiChooseDocActivity activity) {
    MembersInjectors.<MultiChooseDocActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(EditPersonInfoInfoActivity activity) {
    editPersonInfoInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditCompanyInfoActivity activity) {
    editCompanyInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PreviewShareFileActivity activity) {
    previewShareFileActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op. Reviewing an image needs nothing from this component.
   */
  @Override
  public void inject(ReviewImageActivity activity) {
    MembersInjectors.<ReviewImageActivity>noOp().injectMembers(activity);
  }

  /**
   * No-op for local file review.
   */
  @Override
  public void inject(ReviewLocalFileActivity activity) {
    MembersInjectors.<ReviewLocalFileActivity>noOp().injectMembers(activity);
  }

  /**
   * Takes the worktop-package MessageCenterActivity and fills it from the worktop presenter. The
   * overload for com.fenbefen.QianBH.mvp.message.view.MessageCenterActivity is a no-op, so the
   * screen's declared type decides whether it gets a presenter.
   */
  @Override
  public void inject(MessageCenterActivity activity) {
    messageCenterActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MessageListActivity activity) {
    messageListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ForgetPwdActivity activity) {
    forgetPwdActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SetPwdActivity activity) {
    setPwdActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ProtocolActivity activity) {
    protocolActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RealCredentialsActivity activity) {
    realCredentialsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Takes the worktop ContractDetailActivity and fills three presenters. The sign-package class of
   * the same simple name goes through signContractDetailActivityMembersInjector and receives only
   * the sign presenter.
   */
  @Override
  public void inject(ContractDetailActivity activity) {
    contractDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op for RefuseReasonActivity. The similarly named
   * com.fenbefen.QianBH.activity.RefusalReasonActivity does get an injector in initialize3, with
   * three presenters.
   */
  @Override
  public void inject(RefuseReasonActivity activity) {
    MembersInjectors.<RefuseReasonActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(WaitCheckContractsActivity activity) {
    waitCheckContractsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OperateWaiCheckContractActivity activity) {
    operateWaiCheckContractActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyCompaniesActivity activity) {
    myCompaniesActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyAgentsActivity activity) {
    myAgentsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CheckResultActivity activity) {
    checkResultActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op for VeritySucActivity.
   */
  @Override
  public void inject(VeritySucActivity activity) {
    MembersInjectors.<VeritySucActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(SmsVerityActivity activity) {
    smsVerityActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CreateCompanyActivity activity) {
    createCompanyActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SearchAllActivity activity) {
    searchAllActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FaceLoadActivity activity) {
    faceLoadActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MySignaturesActivity activity) {
    mySignaturesActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ModifySignatureNameActivity activity) {
    modifySignatureNameActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddSealSignatureActivity activity) {
    addSealSignatureActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WriteSignatureActivity activity) {
    writeSignatureActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UploadImageSignatureActivity activity) {
    uploadImageSignatureActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CompanySealsActivity activity) {
    companySealsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyBankActivity activity) {
    myBankActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op. Unlike CreateCompanyActivity, the company result screen receives no mine presenter.
   */
  @Override
  public void inject(CompanyResultActivity activity) {
    MembersInjectors.<CompanyResultActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(AddCompanySealActivity activity) {
    addCompanySealActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SearchContractActivity activity) {
    searchContractActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TransferCompanyActivity activity) {
    transferCompanyActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SwitchIdentityActivity activity) {
    switchIdentityActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SetManagerActivity activity) {
    setManagerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PackageActivity activity) {
    packageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SearchShareFilesActivity activity) {
    searchShareFilesActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SearchCollectionActivity activity) {
    searchCollectionActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op for searching local documents.
   */
  @Override
  public void inject(SearchLocalDocActivity activity) {
    MembersInjectors.<SearchLocalDocActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(GiveSignActivity activity) {
    giveSignActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SafeSetActivity activity) {
    safeSetActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectCompanySealActivity activity) {
    selectCompanySealActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BillActivity activity) {
    billActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SubmitSuggestionActivity activity) {
    submitSuggestionActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AboutAppActivity activity) {
    aboutAppActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChangePwdActivity activity) {
    changePwdActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SetSignPwdActivity activity) {
    setSignPwdActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddAgentActivity activity) {
    addAgentActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectShareSubjectActivity activity) {
    selectShareSubjectActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MultiChoosePicActivity activity) {
    multiChoosePicActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectShareStarterActivity activity) {
    selectShareStarterActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectShareCompanyAgentActivity activity) {
    selectShareCompanyAgentActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectContractLauncherActivity activity) {
    selectContractLauncherActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShareImagesDetailActivity activity) {
    shareImagesDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MultiChooseShareImagesActivity activity) {
    multiChooseShareImagesActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CheckOtherSharesActivity activity) {
    checkOtherSharesActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SignReturnActivity activity) {
    signReturnActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CheckOtherShareFilesActivity activity) {
    checkOtherShareFilesActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CheckOtherContractsActivity activity) {
    checkOtherContractsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MultiChooseShareFilesActivity activity) {
    multiChooseShareFilesActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PreviewCollectionFileActivity activity) {
    previewCollectionFileActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Fills three presenters: common, mine and login.
   */
  @Override
  public void inject(SetVerifyPasswordActivity activity) {
    setVerifyPasswordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DraftDetailActivity activity) {
    draftDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectDeviceImagesActivity activity) {
    selectDeviceImagesActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PreviewImagesComposeFileActivity activity) {
    previewImagesComposeFileActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HistoryLoginDevicesActivity activity) {
    historyLoginDevicesActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HistoryLoginDetailsActivity activity) {
    historyLoginDetailsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op for the number detail screen.
   */
  @Override
  public void inject(NumDetailActivity activity) {
    MembersInjectors.<NumDetailActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(AddUndoActivity activity) {
    addUndoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MultiChoosePlanActivity activity) {
    multiChoosePlanActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UndoDetailActivity activity) {
    undoDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CompletedPlansActivity activity) {
    completedPlansActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditPlanActivity activity) {
    editPlanActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BuyActivity activity) {
    buyActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GiveActivity activity) {
    giveActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ExpiredActivity activity) {
    expiredActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TransferActivity activity) {
    transferActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GiveAwayActivity activity) {
    giveAwayActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op for LawActivity.
   */
  @Override
  public void inject(LawActivity activity) {
    MembersInjectors.<LawActivity>noOp().injectMembers(activity);
  }

  /**
   * No-op for previewing online images in the undo-list package.
   */
  @Override
  public void inject(PreOnlineImagesActivity activity) {
    MembersInjectors.<PreOnlineImagesActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(ManageLocalFilesActivity activity) {
    manageLocalFilesActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ManageOnlineFilesActivity activity) {
    manageOnlineFilesActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ManageOnlineFileByTypeActivity activity) {
    manageOnlineFileByTypeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectDirActivity activity) {
    selectDirActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PreCloudFileActivity activity) {
    preCloudFileActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ManageFolderCloudFilesActivity activity) {
    manageFolderCloudFilesActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DownloadFileActivity activity) {
    downloadFileActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MultiChooseCloudFilesActivity activity) {
    multiChooseCloudFilesActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectFileHomepageActivity activity) {
    selectFileHomepageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectOtherSharedFileActivity activity) {
    selectOtherSharedFileActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op. Among the document pickers, only the cloud picker,
   * selectCloudDocActivityMembersInjector, is injected.
   */
  @Override
  public void inject(SelectLocalDocActivity activity) {
    MembersInjectors.<SelectLocalDocActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(SelectCloudDocActivity activity) {
    selectCloudDocActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PreLaunchFileActivity activity) {
    preLaunchFileActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectImageHomepageActivity activity) {
    selectImageHomepageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectCloudImageActivity activity) {
    selectCloudImageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PreLaunchImagesActivity activity) {
    preLaunchImagesActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op for re-ordering image positions.
   */
  @Override
  public void inject(SortImagePositionActivity activity) {
    MembersInjectors.<SortImagePositionActivity>noOp().injectMembers(activity);
  }

  /**
   * No-op for picking in-app images.
   */
  @Override
  public void inject(SelectAppImageActivity activity) {
    MembersInjectors.<SelectAppImageActivity>noOp().injectMembers(activity);
  }

  /**
   * The parameter is named images because the type has no Activity suffix. The behaviour is the
   * same as the other injected overloads.
   */
  @Override
  public void inject(SelectOtherSharedImages images) {
    selectOtherSharedImagesMembersInjector.injectMembers(images);
  }

  @Override
  public void inject(RelaunchContractActivity activity) {
    relaunchContractActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op for the scanner screen in the zxing package.
   */
  @Override
  public void inject(CaptureActivity activity) {
    MembersInjectors.<CaptureActivity>noOp().injectMembers(activity);
  }

  /**
   * No-op for the notice detail screen.
   */
  @Override
  public void inject(NoticeDetailActivity activity) {
    MembersInjectors.<NoticeDetailActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(TakePhotosAndUploadActivity activity) {
    takePhotosAndUploadActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ManageTemplatesActivity activity) {
    manageTemplatesActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TemplateFilesActivity activity) {
    templateFilesActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MultiChooseTemplateFilesActivity activity) {
    multiChooseTemplateFilesActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PreTemplateFileActivity activity) {
    preTemplateFileActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GroupContractsActivity activity) {
    groupContractsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SearchGroupContractActivity activity) {
    searchGroupContractActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectPersonVerifyWayActivity activity) {
    selectPersonVerifyWayActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GetCodeActivity activity) {
    getCodeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(VerifyPersonActivity activity) {
    verifyPersonActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PersonVerifyResultActivity activity) {
    personVerifyResultActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectCompanyVerifyWaysActivity activity) {
    selectCompanyVerifyWaysActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CompanyVerifyStep2Activity activity) {
    companyVerifyStep2ActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CompanyVerifyStep1Activity activity) {
    companyVerifyStep1ActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op for step 1 of the manual company verification, while step 2 receives the mine presenter
   * through its own injector.
   */
  @Override
  public void inject(CompanyArtificialVerifyStep1Activity activity) {
    MembersInjectors.<CompanyArtificialVerifyStep1Activity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(CompanyArtificialVerifyStep2Activity activity) {
    companyArtificialVerifyStep2ActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CompanyVerifyResultActivity activity) {
    companyVerifyResultActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Fills login, common and mine presenters, in the injector's order.
   */
  @Override
  public void inject(ForgetPasswordActivity activity) {
    forgetPasswordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(VerifyTipActivity activity) {
    verifyTipActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CompanyVerifyDetailActivity activity) {
    companyVerifyDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PersonVerifyDetailActivity activity) {
    personVerifyDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PersonVerifyHistoryActivity activity) {
    personVerifyHistoryActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CompanyVerifyHistoryActivity activity) {
    companyVerifyHistoryActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ScanQrCodeLoginActivity activity) {
    scanQrCodeLoginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MultiChooseMessagesActivity activity) {
    multiChooseMessagesActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ModifyVerifyPasswordActivity activity) {
    modifyVerifyPasswordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CompanyRolesActivity activity) {
    companyRolesActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DeleteCompanyRolesActivity activity) {
    deleteCompanyRolesActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddCompanyRoleActivity activity) {
    addCompanyRoleActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditCompanyRoleActivity activity) {
    editCompanyRoleActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditPersonVerifyInfoActivity activity) {
    editPersonVerifyInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditCompanyVerifyInfoStep1Activity activity) {
    editCompanyVerifyInfoStep1ActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditCompanyVerifyInfoStep2Activity activity) {
    editCompanyVerifyInfoStep2ActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditCompanyAgentRoleActivity activity) {
    editCompanyAgentRoleActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditCompanyVerifyInfoByArtificialStep1Activity activity) {
    editCompanyVerifyInfoByArtificialStep1ActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditCompanyVerifyInfoByArtificialStep2Activity activity) {
    editCompanyVerifyInfoByArtificialStep2ActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SearchLaunchFileActivity activity) {
    searchLaunchFileActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ContactUsActivity activity) {
    contactUsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(H5FaceVerifyActivity activity) {
    h5FaceVerifyActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op for StartActivity.
   */
  @Override
  public void inject(StartActivity activity) {
    MembersInjectors.<StartActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(PreviewContractThumbnailImagesActivity activity) {
    previewContractThumbnailImagesActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op for MainLoginActivity, unlike LoginActivity, which gets two presenters.
   */
  @Override
  public void inject(MainLoginActivity activity) {
    MembersInjectors.<MainLoginActivity>noOp().injectMembers(activity);
  }

  /**
   * No-op for searching files on the phone.
   */
  @Override
  public void inject(SearchPhoneFilesActivity activity) {
    MembersInjectors.<SearchPhoneFilesActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(SearchOnlineFilesActivity activity) {
    searchOnlineFilesActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op for previewing a selected image.
   */
  @Override
  public void inject(PreviewSelectedImageActivity activity) {
    MembersInjectors.<PreviewSelectedImageActivity>noOp().injectMembers(activity);
  }

  /**
   * No-op for cropping an image.
   */
  @Override
  public void inject(CropImageActivity activity) {
    MembersInjectors.<CropImageActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(SelectSignatureActivity activity) {
    selectSignatureActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddPersonSignerActivity activity) {
    addPersonSignerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectContactFromAppActivity activity) {
    selectContactFromAppActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op. Picking a contact from the phone needs no presenter, while picking one from the app
   * uses the worktop presenter.
   */
  @Override
  public void inject(SelectContactFromPhoneActivity activity) {
    MembersInjectors.<SelectContactFromPhoneActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(AddCompanyStaffActivity activity) {
    addCompanyStaffActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MultiLaunchContractActivity activity) {
    multiLaunchContractActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AppointPositionActivity activity) {
    appointPositionActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UploadAppendFilesActivity activity) {
    uploadAppendFilesActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectTemplateHomepageActivity activity) {
    selectTemplateHomepageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TemplateDirsActivity activity) {
    templateDirsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectTemplateActivity activity) {
    selectTemplateActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SearchSelectTemplateActivity activity) {
    searchSelectTemplateActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PreviewParamTemplateActivity activity) {
    previewParamTemplateActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoopCheckLaunchResultActivity activity) {
    loopCheckLaunchResultActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SignContractActivity activity) {
    // Takes the worktop SignContractActivity and fills three presenters. The sign-package
    // SignContractActivity has a separate overload that receives sign and login presenters.
    signContractActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(InputParamContractActivity activity) {
    inputParamContractActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op for InputAllParamActivity. Its neighbour InputParamContractActivity receives the worktop
   * presenter.
   */
  @Override
  public void inject(InputAllParamActivity activity) {
    MembersInjectors.<InputAllParamActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(AppendFilesActivity activity) {
    appendFilesActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op for previewing a contract file.
   */
  @Override
  public void inject(PreviewContractFileActivity activity) {
    MembersInjectors.<PreviewContractFileActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(LoopCheckSignResultActivity activity) {
    loopCheckSignResultActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TemplateCatalogueActivity activity) {
    templateCatalogueActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PreParaTemplateFileActivity activity) {
    preParaTemplateFileActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PersonPhoneVerifyActivity activity) {
    personPhoneVerifyActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PersonFaceVerifyActivity activity) {
    personFaceVerifyActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CompanyVerifyStep2WithoutImageActivity activity) {
    companyVerifyStep2WithoutImageActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op for the online customer service screen. This is the last inject overload before
   * initialize3's fields.
   */
  @Override
  public void inject(OnlineCustomerServiceActivity activity) {
    MembersInjectors.<OnlineCustomerServiceActivity>noOp().injectMembers(activity);
  }

  // Older-generation screens: their presenter chains (sign, management, template)
  // and members injectors, built in initialize3.
  private Provider<com.fenbefen.QianBH.mvp.management.model.ManagementModelImpl> managementModelImplProvider;
  /**
   * Completes the management chain's middle link. It fills a ManagementPresenter from
   * managementModelImplProvider and is wrapped by managementPresenterProvider.
   */
  private MembersInjector<com.fenbefen.QianBH.mvp.management.presenter.ManagementPresenter> managementPresenterMembersInjector;
  private Provider<com.fenbefen.QianBH.mvp.management.presenter.ManagementPresenter> managementPresenterProvider;
  /**
   * Start of the sign chain, which has the same three-link shape: model provider, presenter
   * injector, presenter provider.
   */
  private Provider<com.fenbefen.QianBH.mvp.sign.model.SignModelImpl> signModelImplProvider;
  private MembersInjector<com.fenbefen.QianBH.mvp.sign.presenter.SignPresenter> signPresenterMembersInjector;
  private Provider<com.fenbefen.QianBH.mvp.sign.presenter.SignPresenter> signPresenterProvider;
  /**
   * Start of the template chain. Only the template-package screen injectors read its presenter
   * provider.
   */
  private Provider<com.fenbefen.QianBH.mvp.template.model.TemplateModelImpl> templateModelImplProvider;
  private MembersInjector<com.fenbefen.QianBH.mvp.template.presenter.TemplatePresenter> templatePresenterMembersInjector;
  private Provider<com.fenbefen.QianBH.mvp.template.presenter.TemplatePresenter> templatePresenterProvider;
  /**
   * The members injectors that follow are filled only by initialize3 and read only by the inject
   * overloads declared after it.
   */
  private MembersInjector<com.fenbefen.QianBH.activity.PreviewOnlineFileActivity> previewOnlineFileActivityMembersInjector;
  /**
   * Needs providers from two passes: login from initialize, and sign and management from
   * initialize3.
   */
  private MembersInjector<com.fenbefen.QianBH.activity.RefusalReasonActivity> refusalReasonActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.activity.SelectLocalImgActivity> selectLocalImgActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.common.view.activity.FaceAuthActivity> faceAuthActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.login.view.activity.PolicyAgreementActivity> policyAgreementActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.login.view.activity.RegisteredActivity> registeredActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.login.view.activity.SetNewPasswordActivity> setNewPasswordActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.management.view.activity.CompanyDealAuthorizeContractActivity> companyDealAuthorizeContractActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.management.view.activity.CompanyDealDesignateContractActivity> companyDealDesignateContractActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.management.view.activity.ManageContractsActivity> manageContractsActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.management.view.activity.ReviewManageContractActivity> reviewManageContractActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.management.view.activity.SearchManageContractActivity> searchManageContractActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.mine.view.activity.AddManagerActivity> addManagerActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.mine.view.activity.AddPersonalActivity> addPersonalActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.mine.view.activity.BalanceActivity> balanceActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail.SignGiveReturnActivity> signGiveReturnActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.mine.view.activity.CallCustomerServiceActivity> callCustomerServiceActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.mine.view.activity.CompanyMembersActivity> companyMembersActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.mine.view.activity.CompanyVerityActivity> companyVerityActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.mine.view.activity.CorporateSealActivity> corporateSealActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.mine.view.activity.FeedbackActivity> feedbackActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.mine.view.activity.IsReviewActivity> isReviewActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.mine.view.activity.MyBoundCompanyActivity> myBoundCompanyActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.mine.view.activity.PartnershipActivity> partnershipActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.mine.view.activity.PayTypeActivity> payTypeActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.mine.view.activity.PersonSignaturesActivity> personSignaturesActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.mine.view.activity.RealNameCompanyActivity> realNameCompanyActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.mine.view.activity.RealNameProveActivity> realNameProveActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.mine.view.activity.RealNameVerifiedActivity> realNameVerifiedActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.mine.view.activity.RechargePackageActivity> rechargePackageActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.mine.view.activity.SelectSignTypeActivity> selectSignTypeActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.mine.view.activity.SetSealOperatorActivity> setSealOperatorActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.mine.view.activity.UploadSignatureTipActivity> uploadSignatureTipActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.mine.view.activity.UserInfoActivity> userInfoActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.mine.view.activity.VerityActivity> verityActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.mine.view.activity.VerityTypeActivity> verityTypeActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.mine.view.activity.WaitVerifyActivity> waitVerifyActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.sign.view.activity.ApplySealActivity> applySealActivityMembersInjector;
  /**
   * Named with a sign prefix because contractDetailActivityMembersInjector already holds the
   * injector for the worktop-package ContractDetailActivity.
   */
  private MembersInjector<com.fenbefen.QianBH.mvp.sign.view.activity.ContractDetailActivity> signContractDetailActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.sign.view.activity.FillInformationActivity> fillInformationActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.sign.view.activity.LaunchDesignateContractActivity> launchDesignateContractActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.sign.view.activity.SelectSignPersonActivity> selectSignPersonActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.sign.view.activity.SignContentActivity> signContentActivityMembersInjector;
  /**
   * Prefixed in the same way, to stay apart from signContractActivityMembersInjector, which serves
   * the worktop-package SignContractActivity.
   */
  private MembersInjector<com.fenbefen.QianBH.mvp.sign.view.activity.SignContractActivity> signSignContractActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.sign.view.activity.SpecifiedLocationActivity> specifiedLocationActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.template.view.activity.CompanyTemplatesActivity> companyTemplatesActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.template.view.activity.DiyTemplatesActivity> diyTemplatesActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.template.view.activity.SearchTemplateActivity> searchTemplateActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.template.view.activity.TemplateLibraryActivity> templateLibraryActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.template.view.activity.TemplateListActivity> templateListActivityMembersInjector;
  /**
   * DesignatePositionActivity and the two fields below belong to worktop-package screens, yet they
   * are assigned only in initialize3.
   */
  private MembersInjector<com.fenbefen.QianBH.mvp.worktop.view.activity.DesignatePositionActivity> designatePositionActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.worktop.view.activity.SignContractWithPositionsActivity> signContractWithPositionsActivityMembersInjector;
  private MembersInjector<com.fenbefen.QianBH.mvp.worktop.view.activity.WaitCheckContractDetailActivity> waitCheckContractDetailActivityMembersInjector;

  /**
   * Runs after initialize and initialize2: it reads minePresenterProvider, commonPresenterProvider
   * and loginPresenterProvider, which they assign.
   */
  @SuppressWarnings("unchecked")
  private void initialize3(final Builder builder) {
    // Management chain, built the same way as the chains in initialize. No earlier pass reads
    // these fields, so building them here is safe.
    this.managementModelImplProvider =
        com.fenbefen.QianBH.mvp.management.model.ManagementModelImpl_Factory.create(MembersInjectors.<com.fenbefen.QianBH.mvp.management.model.ManagementModelImpl>noOp());
    this.managementPresenterMembersInjector =
        com.fenbefen.QianBH.mvp.management.presenter.ManagementPresenter_MembersInjector.create((Provider) managementModelImplProvider);
    this.managementPresenterProvider =
        com.fenbefen.QianBH.mvp.management.presenter.ManagementPresenter_Factory.create(managementPresenterMembersInjector);
    // Sign chain. Every injector below that takes signPresenterProvider comes after the last of
    // these three assignments.
    this.signModelImplProvider =
        com.fenbefen.QianBH.mvp.sign.model.SignModelImpl_Factory.create(MembersInjectors.<com.fenbefen.QianBH.mvp.sign.model.SignModelImpl>noOp());
    this.signPresenterMembersInjector =
        com.fenbefen.QianBH.mvp.sign.presenter.SignPresenter_MembersInjector.create((Provider) signModelImplProvider);
    this.signPresenterProvider =
        com.fenbefen.QianBH.mvp.sign.presenter.SignPresenter_Factory.create(signPresenterMembersInjector);
    // Template chain, completed before the five template screen injectors at the end of this pass.
    this.templateModelImplProvider =
        com.fenbefen.QianBH.mvp.template.model.TemplateModelImpl_Factory.create(MembersInjectors.<com.fenbefen.QianBH.mvp.template.model.TemplateModelImpl>noOp());
    this.templatePresenterMembersInjector =
        com.fenbefen.QianBH.mvp.template.presenter.TemplatePresenter_MembersInjector.create((Provider) templateModelImplProvider);
    this.templatePresenterProvider =
        com.fenbefen.QianBH.mvp.template.presenter.TemplatePresenter_Factory.create(templatePresenterMembersInjector);
    // The first reader of signPresenterProvider. It must come after the sign chain just above.
    this.previewOnlineFileActivityMembersInjector =
        com.fenbefen.QianBH.activity.PreviewOnlineFileActivity_MembersInjector.create((Provider) signPresenterProvider);
    // Login, sign and management in that order. It combines a provider from initialize with two
    // built earlier in this pass.
    this.refusalReasonActivityMembersInjector =
        com.fenbefen.QianBH.activity.RefusalReasonActivity_MembersInjector.create((Provider) loginPresenterProvider, (Provider) signPresenterProvider, (Provider) managementPresenterProvider);
    this.selectLocalImgActivityMembersInjector =
        com.fenbefen.QianBH.activity.SelectLocalImgActivity_MembersInjector.create((Provider) signPresenterProvider);
    // Reads the common presenter, which has been ready since initialize.
    this.faceAuthActivityMembersInjector =
        com.fenbefen.QianBH.mvp.common.view.activity.FaceAuthActivity_MembersInjector.create((Provider) commonPresenterProvider);
    this.policyAgreementActivityMembersInjector =
        com.fenbefen.QianBH.mvp.login.view.activity.PolicyAgreementActivity_MembersInjector.create((Provider) loginPresenterProvider);
    this.registeredActivityMembersInjector =
        com.fenbefen.QianBH.mvp.login.view.activity.RegisteredActivity_MembersInjector.create((Provider) loginPresenterProvider);
    this.setNewPasswordActivityMembersInjector =
        com.fenbefen.QianBH.mvp.login.view.activity.SetNewPasswordActivity_MembersInjector.create((Provider) loginPresenterProvider);
    // Management first, then sign. The other management screens nearby take only the management
    // presenter.
    this.companyDealAuthorizeContractActivityMembersInjector =
        com.fenbefen.QianBH.mvp.management.view.activity.CompanyDealAuthorizeContractActivity_MembersInjector.create((Provider) managementPresenterProvider, (Provider) signPresenterProvider);
    this.companyDealDesignateContractActivityMembersInjector =
        com.fenbefen.QianBH.mvp.management.view.activity.CompanyDealDesignateContractActivity_MembersInjector.create((Provider) managementPresenterProvider);
    this.manageContractsActivityMembersInjector =
        com.fenbefen.QianBH.mvp.management.view.activity.ManageContractsActivity_MembersInjector.create((Provider) managementPresenterProvider);
    // A management-package screen that receives only the sign presenter, not the management one.
    this.reviewManageContractActivityMembersInjector =
        com.fenbefen.QianBH.mvp.management.view.activity.ReviewManageContractActivity_MembersInjector.create((Provider) signPresenterProvider);
    this.searchManageContractActivityMembersInjector =
        com.fenbefen.QianBH.mvp.management.view.activity.SearchManageContractActivity_MembersInjector.create((Provider) managementPresenterProvider);
    // The mine-package screens from here to waitVerifyActivityMembersInjector read
    // minePresenterProvider from initialize. Two of them also read common.
    this.addManagerActivityMembersInjector =
        com.fenbefen.QianBH.mvp.mine.view.activity.AddManagerActivity_MembersInjector.create((Provider) minePresenterProvider);
    this.addPersonalActivityMembersInjector =
        com.fenbefen.QianBH.mvp.mine.view.activity.AddPersonalActivity_MembersInjector.create((Provider) minePresenterProvider);
    this.balanceActivityMembersInjector =
        com.fenbefen.QianBH.mvp.mine.view.activity.BalanceActivity_MembersInjector.create((Provider) minePresenterProvider);
    this.signGiveReturnActivityMembersInjector =
        com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail.SignGiveReturnActivity_MembersInjector.create((Provider) minePresenterProvider);
    this.callCustomerServiceActivityMembersInjector =
        com.fenbefen.QianBH.mvp.mine.view.activity.CallCustomerServiceActivity_MembersInjector.create((Provider) minePresenterProvider);
    this.companyMembersActivityMembersInjector =
        com.fenbefen.QianBH.mvp.mine.view.activity.CompanyMembersActivity_MembersInjector.create((Provider) minePresenterProvider);
    this.companyVerityActivityMembersInjector =
        com.fenbefen.QianBH.mvp.mine.view.activity.CompanyVerityActivity_MembersInjector.create((Provider) minePresenterProvider);
    this.corporateSealActivityMembersInjector =
        com.fenbefen.QianBH.mvp.mine.view.activity.CorporateSealActivity_MembersInjector.create((Provider) minePresenterProvider);
    this.feedbackActivityMembersInjector =
        com.fenbefen.QianBH.mvp.mine.view.activity.FeedbackActivity_MembersInjector.create((Provider) minePresenterProvider);
    this.isReviewActivityMembersInjector =
        com.fenbefen.QianBH.mvp.mine.view.activity.IsReviewActivity_MembersInjector.create((Provider) minePresenterProvider);
    this.myBoundCompanyActivityMembersInjector =
        com.fenbefen.QianBH.mvp.mine.view.activity.MyBoundCompanyActivity_MembersInjector.create((Provider) minePresenterProvider);
    this.partnershipActivityMembersInjector =
        com.fenbefen.QianBH.mvp.mine.view.activity.PartnershipActivity_MembersInjector.create((Provider) minePresenterProvider);
    this.payTypeActivityMembersInjector =
        com.fenbefen.QianBH.mvp.mine.view.activity.PayTypeActivity_MembersInjector.create((Provider) minePresenterProvider);
    this.personSignaturesActivityMembersInjector =
        com.fenbefen.QianBH.mvp.mine.view.activity.PersonSignaturesActivity_MembersInjector.create((Provider) minePresenterProvider);
    // Mine first, then common, the same pair and order as
    // uploadSignatureTipActivityMembersInjector.
    this.realNameCompanyActivityMembersInjector =
        com.fenbefen.QianBH.mvp.mine.view.activity.RealNameCompanyActivity_MembersInjector.create((Provider) minePresenterProvider, (Provider) commonPresenterProvider);
    this.realNameProveActivityMembersInjector =
        com.fenbefen.QianBH.mvp.mine.view.activity.RealNameProveActivity_MembersInjector.create((Provider) minePresenterProvider);
    this.realNameVerifiedActivityMembersInjector =
        com.fenbefen.QianBH.mvp.mine.view.activity.RealNameVerifiedActivity_MembersInjector.create((Provider) minePresenterProvider);
    this.rechargePackageActivityMembersInjector =
        com.fenbefen.QianBH.mvp.mine.view.activity.RechargePackageActivity_MembersInjector.create((Provider) minePresenterProvider);
    this.selectSignTypeActivityMembersInjector =
        com.fenbefen.QianBH.mvp.mine.view.activity.SelectSignTypeActivity_MembersInjector.create((Provider) minePresenterProvider);
    this.setSealOperatorActivityMembersInjector =
        com.fenbefen.QianBH.mvp.mine.view.activity.SetSealOperatorActivity_MembersInjector.create((Provider) minePresenterProvider);
    this.uploadSignatureTipActivityMembersInjector =
        com.fenbefen.QianBH.mvp.mine.view.activity.UploadSignatureTipActivity_MembersInjector.create((Provider) minePresenterProvider, (Provider) commonPresenterProvider);
    this.userInfoActivityMembersInjector =
        com.fenbefen.QianBH.mvp.mine.view.activity.UserInfoActivity_MembersInjector.create((Provider) minePresenterProvider);
    this.verityActivityMembersInjector =
        com.fenbefen.QianBH.mvp.mine.view.activity.VerityActivity_MembersInjector.create((Provider) minePresenterProvider);
    this.verityTypeActivityMembersInjector =
        com.fenbefen.QianBH.mvp.mine.view.activity.VerityTypeActivity_MembersInjector.create((Provider) minePresenterProvider);
    this.waitVerifyActivityMembersInjector =
        com.fenbefen.QianBH.mvp.mine.view.activity.WaitVerifyActivity_MembersInjector.create((Provider) minePresenterProvider);
    // Common first, then sign. specifiedLocationActivityMembersInjector uses the same order.
    this.applySealActivityMembersInjector =
        com.fenbefen.QianBH.mvp.sign.view.activity.ApplySealActivity_MembersInjector.create((Provider) commonPresenterProvider, (Provider) signPresenterProvider);
    // Sign presenter only. It serves the sign-package ContractDetailActivity, not the worktop one.
    this.signContractDetailActivityMembersInjector =
        com.fenbefen.QianBH.mvp.sign.view.activity.ContractDetailActivity_MembersInjector.create((Provider) signPresenterProvider);
    this.fillInformationActivityMembersInjector =
        com.fenbefen.QianBH.mvp.sign.view.activity.FillInformationActivity_MembersInjector.create((Provider) signPresenterProvider);
    this.launchDesignateContractActivityMembersInjector =
        com.fenbefen.QianBH.mvp.sign.view.activity.LaunchDesignateContractActivity_MembersInjector.create((Provider) signPresenterProvider);
    // Sign first, then mine.
    this.selectSignPersonActivityMembersInjector =
        com.fenbefen.QianBH.mvp.sign.view.activity.SelectSignPersonActivity_MembersInjector.create((Provider) signPresenterProvider, (Provider) minePresenterProvider);
    this.signContentActivityMembersInjector =
        com.fenbefen.QianBH.mvp.sign.view.activity.SignContentActivity_MembersInjector.create((Provider) signPresenterProvider, (Provider) commonPresenterProvider);
    // Sign first, then login, for the sign-package SignContractActivity.
    this.signSignContractActivityMembersInjector =
        com.fenbefen.QianBH.mvp.sign.view.activity.SignContractActivity_MembersInjector.create((Provider) signPresenterProvider, (Provider) loginPresenterProvider);
    this.specifiedLocationActivityMembersInjector =
        com.fenbefen.QianBH.mvp.sign.view.activity.SpecifiedLocationActivity_MembersInjector.create((Provider) commonPresenterProvider, (Provider) signPresenterProvider);
    // Template first, then common. diyTemplatesActivityMembersInjector matches this order.
    this.companyTemplatesActivityMembersInjector =
        com.fenbefen.QianBH.mvp.template.view.activity.CompanyTemplatesActivity_MembersInjector.create((Provider) templatePresenterProvider, (Provider) commonPresenterProvider);
    this.diyTemplatesActivityMembersInjector =
        com.fenbefen.QianBH.mvp.template.view.activity.DiyTemplatesActivity_MembersInjector.create((Provider) templatePresenterProvider, (Provider) commonPresenterProvider);
    this.searchTemplateActivityMembersInjector =
        com.fenbefen.QianBH.mvp.template.view.activity.SearchTemplateActivity_MembersInjector.create((Provider) templatePresenterProvider);
    this.templateLibraryActivityMembersInjector =
        com.fenbefen.QianBH.mvp.template.view.activity.TemplateLibraryActivity_MembersInjector.create((Provider) templatePresenterProvider);
    this.templateListActivityMembersInjector =
        com.fenbefen.QianBH.mvp.template.view.activity.TemplateListActivity_MembersInjector.create((Provider) templatePresenterProvider);
    // Also reads worktopPresenterProvider, which initialize assigns, so this pass depends on that
    // chain as well as the three presenter providers named in the method's comment.
    this.designatePositionActivityMembersInjector =
        com.fenbefen.QianBH.mvp.worktop.view.activity.DesignatePositionActivity_MembersInjector.create((Provider) commonPresenterProvider, (Provider) worktopPresenterProvider);
    // Worktop first, then common, the reverse of designatePositionActivityMembersInjector just
    // above.
    this.signContractWithPositionsActivityMembersInjector =
        com.fenbefen.QianBH.mvp.worktop.view.activity.SignContractWithPositionsActivity_MembersInjector.create((Provider) worktopPresenterProvider, (Provider) commonPresenterProvider);
    this.waitCheckContractDetailActivityMembersInjector =
        com.fenbefen.QianBH.mvp.worktop.view.activity.WaitCheckContractDetailActivity_MembersInjector.create((Provider) worktopPresenterProvider, (Provider) commonPresenterProvider);
  }

  /**
   * No-op for AllContractActivity in the activity package. The worktop-package
   * AllContractsActivity, whose name ends in Contracts, is injected with worktop and common
   * presenters.
   */
  @Override
  public void inject(com.fenbefen.QianBH.activity.AllContractActivity instance) {
    MembersInjectors.<com.fenbefen.QianBH.activity.AllContractActivity>noOp().injectMembers(instance);
  }

  /**
   * Fills the sign presenter.
   */
  @Override
  public void inject(com.fenbefen.QianBH.activity.PreviewOnlineFileActivity instance) {
    previewOnlineFileActivityMembersInjector.injectMembers(instance);
  }

  /**
   * Fills three presenters: login, sign and management.
   */
  @Override
  public void inject(com.fenbefen.QianBH.activity.RefusalReasonActivity instance) {
    refusalReasonActivityMembersInjector.injectMembers(instance);
  }

  /**
   * No-op for the activity-package SelectLocalFileActivity. The worktop-package class of the same
   * simple name is also a no-op.
   */
  @Override
  public void inject(com.fenbefen.QianBH.activity.SelectLocalFileActivity instance) {
    MembersInjectors.<com.fenbefen.QianBH.activity.SelectLocalFileActivity>noOp().injectMembers(instance);
  }

  /**
   * Fills the sign presenter for the local image picker.
   */
  @Override
  public void inject(com.fenbefen.QianBH.activity.SelectLocalImgActivity instance) {
    selectLocalImgActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.common.view.activity.FaceAuthActivity instance) {
    faceAuthActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.login.view.activity.PolicyAgreementActivity instance) {
    policyAgreementActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.login.view.activity.RegisteredActivity instance) {
    registeredActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.login.view.activity.SetNewPasswordActivity instance) {
    setNewPasswordActivityMembersInjector.injectMembers(instance);
  }

  /**
   * No-op for MainPageActivity.
   */
  @Override
  public void inject(com.fenbefen.QianBH.mvp.main.MainPageActivity instance) {
    MembersInjectors.<com.fenbefen.QianBH.mvp.main.MainPageActivity>noOp().injectMembers(instance);
  }

  /**
   * No-op, while ManageContractsActivity, the screen injected below, gets the management
   * presenter.
   */
  @Override
  public void inject(com.fenbefen.QianBH.mvp.management.view.activity.AllManageContractsActivity instance) {
    MembersInjectors.<com.fenbefen.QianBH.mvp.management.view.activity.AllManageContractsActivity>noOp().injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.management.view.activity.CompanyDealAuthorizeContractActivity instance) {
    companyDealAuthorizeContractActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.management.view.activity.CompanyDealDesignateContractActivity instance) {
    companyDealDesignateContractActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.management.view.activity.ManageContractsActivity instance) {
    manageContractsActivityMembersInjector.injectMembers(instance);
  }

  /**
   * No-op for ManagementHandledActivity.
   */
  @Override
  public void inject(com.fenbefen.QianBH.mvp.management.view.activity.ManagementHandledActivity instance) {
    MembersInjectors.<com.fenbefen.QianBH.mvp.management.view.activity.ManagementHandledActivity>noOp().injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.management.view.activity.ReviewManageContractActivity instance) {
    reviewManageContractActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.management.view.activity.SearchManageContractActivity instance) {
    searchManageContractActivityMembersInjector.injectMembers(instance);
  }

  /**
   * No-op for the message-package MessageCenterActivity. The worktop-package class of the same
   * simple name does receive a presenter.
   */
  @Override
  public void inject(com.fenbefen.QianBH.mvp.message.view.MessageCenterActivity instance) {
    MembersInjectors.<com.fenbefen.QianBH.mvp.message.view.MessageCenterActivity>noOp().injectMembers(instance);
  }

  /**
   * No-op for AboutActivity. AboutAppActivity has its own injector with the mine presenter.
   */
  @Override
  public void inject(com.fenbefen.QianBH.mvp.mine.view.activity.AboutActivity instance) {
    MembersInjectors.<com.fenbefen.QianBH.mvp.mine.view.activity.AboutActivity>noOp().injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.mine.view.activity.AddManagerActivity instance) {
    addManagerActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.mine.view.activity.AddPersonalActivity instance) {
    addPersonalActivityMembersInjector.injectMembers(instance);
  }

  /**
   * No-op for AmountDetailsActivity, while BalanceActivity below receives the mine presenter.
   */
  @Override
  public void inject(com.fenbefen.QianBH.mvp.mine.view.activity.AmountDetailsActivity instance) {
    MembersInjectors.<com.fenbefen.QianBH.mvp.mine.view.activity.AmountDetailsActivity>noOp().injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.mine.view.activity.BalanceActivity instance) {
    balanceActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail.SignGiveReturnActivity instance) {
    signGiveReturnActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.mine.view.activity.CallCustomerServiceActivity instance) {
    callCustomerServiceActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.mine.view.activity.CompanyMembersActivity instance) {
    companyMembersActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.mine.view.activity.CompanyVerityActivity instance) {
    companyVerityActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.mine.view.activity.CorporateSealActivity instance) {
    corporateSealActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.mine.view.activity.FeedbackActivity instance) {
    feedbackActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.mine.view.activity.IsReviewActivity instance) {
    isReviewActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.mine.view.activity.MyBoundCompanyActivity instance) {
    myBoundCompanyActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.mine.view.activity.PartnershipActivity instance) {
    partnershipActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.mine.view.activity.PayTypeActivity instance) {
    payTypeActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.mine.view.activity.PersonSignaturesActivity instance) {
    personSignaturesActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.mine.view.activity.RealNameCompanyActivity instance) {
    realNameCompanyActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.mine.view.activity.RealNameProveActivity instance) {
    realNameProveActivityMembersInjector.injectMembers(instance);
  }

  /**
   * No-op for RealNameServiceActivity.
   */
  @Override
  public void inject(com.fenbefen.QianBH.mvp.mine.view.activity.RealNameServiceActivity instance) {
    MembersInjectors.<com.fenbefen.QianBH.mvp.mine.view.activity.RealNameServiceActivity>noOp().injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.mine.view.activity.RealNameVerifiedActivity instance) {
    realNameVerifiedActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.mine.view.activity.RechargePackageActivity instance) {
    rechargePackageActivityMembersInjector.injectMembers(instance);
  }

  /**
   * No-op for SelectCompanyCheckActivity.
   */
  @Override
  public void inject(com.fenbefen.QianBH.mvp.mine.view.activity.SelectCompanyCheckActivity instance) {
    MembersInjectors.<com.fenbefen.QianBH.mvp.mine.view.activity.SelectCompanyCheckActivity>noOp().injectMembers(instance);
  }

  /**
   * No-op for SelectCompanyVerityActivity.
   */
  @Override
  public void inject(com.fenbefen.QianBH.mvp.mine.view.activity.SelectCompanyVerityActivity instance) {
    MembersInjectors.<com.fenbefen.QianBH.mvp.mine.view.activity.SelectCompanyVerityActivity>noOp().injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.mine.view.activity.SelectSignTypeActivity instance) {
    selectSignTypeActivityMembersInjector.injectMembers(instance);
  }

  /**
   * No-op for SelectVerifyWayActivity, while SelectPersonVerifyWayActivity receives the mine
   * presenter.
   */
  @Override
  public void inject(com.fenbefen.QianBH.mvp.mine.view.activity.SelectVerifyWayActivity instance) {
    MembersInjectors.<com.fenbefen.QianBH.mvp.mine.view.activity.SelectVerifyWayActivity>noOp().injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.mine.view.activity.SetSealOperatorActivity instance) {
    setSealOperatorActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.mine.view.activity.UploadSignatureTipActivity instance) {
    uploadSignatureTipActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.mine.view.activity.UserInfoActivity instance) {
    userInfoActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.mine.view.activity.VerityActivity instance) {
    verityActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.mine.view.activity.VerityTypeActivity instance) {
    verityTypeActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.mine.view.activity.WaitVerifyActivity instance) {
    waitVerifyActivityMembersInjector.injectMembers(instance);
  }

  /**
   * No-op for WithdrawActivity.
   */
  @Override
  public void inject(com.fenbefen.QianBH.mvp.mine.view.activity.WithdrawActivity instance) {
    MembersInjectors.<com.fenbefen.QianBH.mvp.mine.view.activity.WithdrawActivity>noOp().injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.sign.view.activity.ApplySealActivity instance) {
    applySealActivityMembersInjector.injectMembers(instance);
  }

  /**
   * Uses the sign-prefixed field, so this sign-package screen gets only the sign presenter.
   */
  @Override
  public void inject(com.fenbefen.QianBH.mvp.sign.view.activity.ContractDetailActivity instance) {
    signContractDetailActivityMembersInjector.injectMembers(instance);
  }

  /**
   * No-op for FilePreviewActivity.
   */
  @Override
  public void inject(com.fenbefen.QianBH.mvp.sign.view.activity.FilePreviewActivity instance) {
    MembersInjectors.<com.fenbefen.QianBH.mvp.sign.view.activity.FilePreviewActivity>noOp().injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.sign.view.activity.FillInformationActivity instance) {
    fillInformationActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.sign.view.activity.LaunchDesignateContractActivity instance) {
    launchDesignateContractActivityMembersInjector.injectMembers(instance);
  }

  /**
   * No-op for NewBuiltTerminateContractActivity.
   */
  @Override
  public void inject(com.fenbefen.QianBH.mvp.sign.view.activity.NewBuiltTerminateContractActivity instance) {
    MembersInjectors.<com.fenbefen.QianBH.mvp.sign.view.activity.NewBuiltTerminateContractActivity>noOp().injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.sign.view.activity.SelectSignPersonActivity instance) {
    selectSignPersonActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.sign.view.activity.SignContentActivity instance) {
    signContentActivityMembersInjector.injectMembers(instance);
  }

  /**
   * Uses the sign-prefixed field, which gives this sign-package screen sign and login presenters.
   */
  @Override
  public void inject(com.fenbefen.QianBH.mvp.sign.view.activity.SignContractActivity instance) {
    signSignContractActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.sign.view.activity.SpecifiedLocationActivity instance) {
    specifiedLocationActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.template.view.activity.CompanyTemplatesActivity instance) {
    companyTemplatesActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.template.view.activity.DiyTemplatesActivity instance) {
    diyTemplatesActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.template.view.activity.SearchTemplateActivity instance) {
    searchTemplateActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.template.view.activity.TemplateLibraryActivity instance) {
    templateLibraryActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.template.view.activity.TemplateListActivity instance) {
    templateListActivityMembersInjector.injectMembers(instance);
  }

  /**
   * No-op for the template-package UploadActivity.
   */
  @Override
  public void inject(com.fenbefen.QianBH.mvp.template.view.activity.UploadActivity instance) {
    MembersInjectors.<com.fenbefen.QianBH.mvp.template.view.activity.UploadActivity>noOp().injectMembers(instance);
  }

  /**
   * Fills common and worktop presenters, from an injector built in initialize3.
   */
  @Override
  public void inject(com.fenbefen.QianBH.mvp.worktop.view.activity.DesignatePositionActivity instance) {
    designatePositionActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(com.fenbefen.QianBH.mvp.worktop.view.activity.SignContractWithPositionsActivity instance) {
    signContractWithPositionsActivityMembersInjector.injectMembers(instance);
  }

  /**
   * The last overload. It fills worktop and common presenters.
   */
  @Override
  public void inject(com.fenbefen.QianBH.mvp.worktop.view.activity.WaitCheckContractDetailActivity instance) {
    waitCheckContractDetailActivityMembersInjector.injectMembers(instance);
  }

  /**
   * The entry point for building a component. It stores nothing, so build() can be called more
   * than once, and each call returns a separate component.
   */
  public static final class Builder {
    /**
     * Private, so builder() is the only way to create a Builder outside this file.
     */
    private Builder() {}

    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException for null, so a null module
      // fails here.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Returns the interface type, so callers see only the inject methods and not the provider
     * fields.
     */
    public ActivityComponent build() {
      // Passes this builder to the constructor, which runs all three initialization passes before
      // returning.
      return new DaggerActivityComponent(this);
    }
  }
}
