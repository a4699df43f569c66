/*
 * Declares a Dagger component through which activities receive their injected members. At build
 * time Dagger generates DaggerActivityComponent, which implements every overload here. An activity
 * obtains an instance of that class and passes itself to the overload whose parameter matches its
 * type. The generated code then sets that type's @Inject fields and calls its @Inject methods,
 * with values drawn from ActivityModule or from classes that have @Inject constructors. The
 * overloads keep no state of their own between calls, and the order they are declared in has no
 * effect.
 */
package com.fenbefen.QianBH.dagger.component;

import com.fenbefen.QianBH.dagger.module.ActivityModule;
import com.fenbefen.QianBH.mvp.login.view.activity.ForgetPasswordActivity;
import com.fenbefen.QianBH.mvp.login.view.activity.ForgetPwdActivity;
import com.fenbefen.QianBH.mvp.login.view.activity.LoginActivity;
import com.fenbefen.QianBH.mvp.login.view.activity.ProtocolActivity;
import com.fenbefen.QianBH.mvp.login.view.activity.RegisterActivity;
import com.fenbefen.QianBH.mvp.login.view.activity.ScanQrCodeLoginActivity;
import com.fenbefen.QianBH.mvp.login.view.activity.SetPwdActivity;
import com.fenbefen.QianBH.mvp.main.view.MainActivity;
import com.fenbefen.QianBH.mvp.main.view.MainLoginActivity;
import com.fenbefen.QianBH.mvp.main.view.ReloginDialogActivity;
import com.fenbefen.QianBH.mvp.main.view.SplashActivity;
import com.fenbefen.QianBH.mvp.main.view.StartActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.AboutAppActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.AddAgentActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.AddCompanySealActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.AddSealSignatureActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.BillActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail.BuyActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail.ExpiredActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail.GiveActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail.GiveAwayActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail.SignReturnActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail.TransferActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.ChangePwdActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.CheckResultActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.CompanyResultActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.CompanySealsActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.ContactUsActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.CreateCompanyActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.CropImageActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.FaceLoadActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.GiveSignActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.HistoryLoginDetailsActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.HistoryLoginDevicesActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.LawActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.ModifySignatureNameActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.ModifyVerifyPasswordActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.MyAgentsActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.MyBankActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.MyCompaniesActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.MySignaturesActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.NumDetailActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.OnlineCustomerServiceActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.PackageActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.PreviewSelectedImageActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.RealCredentialsActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.SafeSetActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.SetManagerActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.SetSignPwdActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.SmsVerityActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.SubmitSuggestionActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.SwitchIdentityActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.TransferCompanyActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.UploadImageSignatureActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.VerifyTipActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.VeritySucActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.WriteSignatureActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.CompanyArtificialVerifyStep1Activity;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.CompanyArtificialVerifyStep2Activity;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.CompanyVerifyDetailActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.CompanyVerifyHistoryActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.CompanyVerifyResultActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.CompanyVerifyStep1Activity;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.CompanyVerifyStep2Activity;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.CompanyVerifyStep2WithoutImageActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.EditCompanyVerifyInfoByArtificialStep1Activity;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.EditCompanyVerifyInfoByArtificialStep2Activity;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.EditCompanyVerifyInfoStep1Activity;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.EditCompanyVerifyInfoStep2Activity;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.SelectCompanyVerifyWaysActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.permission.AddCompanyRoleActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.permission.CompanyRolesActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.permission.DeleteCompanyRolesActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.permission.EditCompanyAgentRoleActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.permission.EditCompanyRoleActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.EditPersonVerifyInfoActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.GetCodeActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.H5FaceVerifyActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.PersonFaceVerifyActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.PersonPhoneVerifyActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.PersonVerifyDetailActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.PersonVerifyHistoryActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.PersonVerifyResultActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.SelectPersonVerifyWayActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.VerifyPersonActivity;
import com.fenbefen.QianBH.mvp.undoList.view.activity.AddUndoActivity;
import com.fenbefen.QianBH.mvp.undoList.view.activity.CompletedPlansActivity;
import com.fenbefen.QianBH.mvp.undoList.view.activity.EditPlanActivity;
import com.fenbefen.QianBH.mvp.undoList.view.activity.MultiChoosePlanActivity;
import com.fenbefen.QianBH.mvp.undoList.view.activity.PreOnlineImagesActivity;
import com.fenbefen.QianBH.mvp.undoList.view.activity.UndoDetailActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.AddCompanyStaffActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.AddPersonSignerActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.AllContractsActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.AppendFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.AppointPositionActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.CheckOtherContractsActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.CheckOtherShareFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.CheckOtherSharesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.CompanyMainPageActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.ContactBookActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.ContractDetailActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.DeleteContactActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.DraftDetailActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.EditCompanyInfoActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.EditPersonInfoInfoActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.GroupContractsActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.InputAllParamActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.InputParamContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.LaunchSignActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.LinkedCompanyDetailActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.LoopCheckLaunchResultActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.LoopCheckSignResultActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.MessageCenterActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.MessageListActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.MultiChooseMessagesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.MultiLaunchContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.NoticeDetailActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.OperateWaiCheckContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.PersonMainPageActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.PreviewContractFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.PreviewContractThumbnailImagesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.PreviewImagesComposeFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.PreviewSelectedFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.RefuseReasonActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.RelaunchContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SearchAllActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SearchContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SearchGroupContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SelectCompanySealActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SelectContactFromAppActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SelectContactFromPhoneActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SelectContractLauncherActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SelectDeviceImagesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SelectLocalFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SelectSignatureActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SetVerifyPasswordActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SignContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SubmitSignInfoActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.UnsignedContractsActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.UploadAppendFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.WaitCheckContractsActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.AllShareFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.CollectedFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.DownloadFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.FileManageActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ManageDocActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ManageFolderCloudFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ManageLocalFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ManageOnlineFileByTypeActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ManageOnlineFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ManagePicturesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ManageTemplatesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.MultiChooseCloudFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.MultiChooseDocActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.MultiChoosePicActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.MultiChooseShareFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.MultiChooseShareImagesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.MultiChooseTemplateFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.PreCloudFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.PreParaTemplateFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.PreTemplateFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.PreviewCollectionFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.PreviewShareFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ReviewImageActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ReviewLocalFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.SearchCollectionActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.SearchLocalDocActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.SearchOnlineFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.SearchShareFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.SelectDirActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.SelectShareCompanyAgentActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.SelectShareStarterActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.SelectShareSubjectActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ShareImagesDetailActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.SharedFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.TakePhotosAndUploadActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.TemplateCatalogueActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.TemplateFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.PreLaunchFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.PreLaunchImagesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.PreviewParamTemplateActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SearchLaunchFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SearchPhoneFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SearchSelectTemplateActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SelectAppImageActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SelectCloudDocActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SelectCloudImageActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SelectFileHomepageActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SelectImageHomepageActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SelectLocalDocActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SelectOtherSharedFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SelectOtherSharedImages;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SelectTemplateActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SelectTemplateHomepageActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SortImagePositionActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.TemplateDirsActivity;
import com.fenbefen.QianBH.zxing.CaptureActivity;

import dagger.Component;

@Component(modules = {ActivityModule.class})
public interface ActivityComponent {
    // Overloads are picked by the static type at the call site, not by the runtime class.
    // LoginActivity calling inject(this) in its own code matches this line. The same call written
    // once in a shared base class would see only the base type and would match no overload unless
    // that base type were listed. Each activity therefore has to make the call itself, or cast to
    // its own type.
    void inject(LoginActivity loginActivity);

    // Dropping an entry is not always a compile error. If RegisterActivity were, say, a subclass
    // of another listed activity, its inject(this) would quietly bind to the parent's overload.
    // Only the parent's fields would be filled, and RegisterActivity's own @Inject fields would
    // stay null at runtime.
    void inject(RegisterActivity registerActivity);

    // Within one call, members declared in superclasses are injected before those of the subclass.
    // Within MainActivity itself, its @Inject fields are set before its @Inject methods run, so
    // such a method can already read every injected field, inherited or its own.
    void inject(MainActivity mainActivity);

    // An overload is legal even for a type with no @Inject members; the generated call then
    // changes nothing. An entry here does not by itself show that MyAgentsActivity uses injection.
    void inject(MyAgentsActivity myAgentsActivity);

    // Injected fields hold null until the activity's call to its overload returns. Reading one
    // earlier, for example in a field initializer or in code that runs before that call, yields
    // null.
    void inject(WriteSignatureActivity writeSignatureActivity);

    // Java rejects two methods with the same signature, so each class can appear at most once as a
    // parameter type here. Registering a new screen means adding exactly one line naming its
    // concrete class.
    void inject(UploadImageSignatureActivity uploadImageSignatureActivity);

    // Parameter names play no part in Dagger's work or in overload choice. Several entries reuse
    // names such as activity or verifyActivity without clashing, because their types differ.
    void inject(SwitchIdentityActivity switchIdentityActivity);

    void inject(MySignaturesActivity mySignaturesActivity);

    // Calling an overload twice on the same object overwrites every injected field. With unscoped
    // bindings, the second call installs new objects, so anything that kept a reference from the
    // first call now holds an instance the activity no longer uses.
    void inject(AddSealSignatureActivity addSealSignatureActivity);

    // When Android recreates an activity, for instance on a configuration change, the new object
    // starts with unset fields and must pass through its overload again. Nothing carries over from
    // the injection of the previous instance.
    void inject(EditPersonVerifyInfoActivity editPersonVerifyInfoActivity);

    void inject(PersonPhoneVerifyActivity verifyActivity);

    void inject(PersonVerifyDetailActivity personVerifyDetailActivity);

    void inject(PersonVerifyResultActivity verifyResultActivity);

    void inject(SelectCompanyVerifyWaysActivity waysActivity);

    // Step 1 and step 2 of this flow are separate classes, so each needs its own entry. A single
    // entry for one step serves neither the other step's call nor the other step's fields.
    void inject(CompanyVerifyStep1Activity verifyActivity);

    void inject(CompanyVerifyStep2Activity verifyActivity);

    void inject(CompanyVerifyResultActivity verifyResultActivity);

    void inject(CompanyVerifyDetailActivity verifyDetailActivity);

    void inject(EditCompanyVerifyInfoStep1Activity editVerifyInfoActivity);

    void inject(EditCompanyVerifyInfoStep2Activity editVerifyInfoActivity);

    void inject(CompanyArtificialVerifyStep1Activity artificialVerifyActivity);

    void inject(ContactBookActivity activity);

    void inject(CompanyMainPageActivity activity);

    void inject(PersonMainPageActivity activity);

    void inject(AddPersonSignerActivity activity);

    // The simple name ContractDetailActivity here resolves to the worktop class brought in by the
    // import. The sign-package class of the same name is reached only through its qualified
    // overload near the end. Being different types, the two never interfere.
    void inject(ContractDetailActivity activity);

    void inject(WaitCheckContractsActivity activity);

    void inject(GroupContractsActivity activity);

    void inject(UnsignedContractsActivity activity);

    void inject(SubmitSignInfoActivity activity);

    void inject(EditPersonInfoInfoActivity activity);

    void inject(SelectContractLauncherActivity activity);

    void inject(AddCompanyStaffActivity activity);

    void inject(CompanyRolesActivity activity);

    void inject(CheckOtherContractsActivity activity);

    void inject(SelectSignatureActivity activity);

    void inject(AppointPositionActivity activity);

    void inject(SelectFileHomepageActivity activity);

    void inject(TemplateFilesActivity activity);

    void inject(ManageTemplatesActivity activity);

    void inject(PreTemplateFileActivity activity);

    void inject(SelectTemplateHomepageActivity activity);

    void inject(MultiChooseTemplateFilesActivity activity);

    void inject(PreParaTemplateFileActivity activity);

    void inject(SelectImageHomepageActivity activity);

    void inject(ManagePicturesActivity activity);

    void inject(MultiChoosePicActivity activity);

    void inject(PreCloudFileActivity activity);

    void inject(ManageDocActivity activity);

    void inject(MultiChooseDocActivity activity);

    void inject(ShareImagesDetailActivity activity);

    void inject(ManageOnlineFileByTypeActivity activity);

    void inject(ManageFolderCloudFilesActivity activity);

    void inject(MultiChooseCloudFilesActivity activity);

    void inject(SearchSelectTemplateActivity activity);

    void inject(SearchLaunchFileActivity activity);

    void inject(SearchContractActivity activity);

    void inject(MultiLaunchContractActivity activity);

    void inject(SearchGroupContractActivity activity);

    // MessageCenterActivity here is the imported worktop class. The message-package class with the
    // same simple name has its own qualified overload further down, and a call from either class
    // binds only to its own line.
    void inject(MessageCenterActivity activity);

    void inject(NoticeDetailActivity activity);

    void inject(LinkedCompanyDetailActivity activity);

    void inject(SelectPersonVerifyWayActivity activity);

    void inject(EditCompanyRoleActivity activity);

    void inject(SelectTemplateActivity activity);

    void inject(ProtocolActivity activity);

    void inject(SelectDeviceImagesActivity activity);

    void inject(ReviewImageActivity activity);

    void inject(SortImagePositionActivity activity);

    void inject(TakePhotosAndUploadActivity activity);

    void inject(CropImageActivity cropImageActivity);

    void inject(InputParamContractActivity inputParamContractActivity);

    void inject(InputAllParamActivity inputAllParamActivity);

    void inject(PreviewContractThumbnailImagesActivity previewContractThumbnailImagesActivity);

    // SelectOtherSharedImages lacks the Activity suffix but is injected the same way. Members
    // injection accepts any class, so the overload only needs the type to be public and its call
    // site to pass that exact static type.
    void inject(SelectOtherSharedImages selectOtherSharedImages);

    void inject(PreviewContractFileActivity previewContractFileActivity);

    void inject(RelaunchContractActivity relaunchContractActivity);

    // The imported worktop SignContractActivity owns this simple name. The sign-package class of
    // the same name is injected through its own qualified line and receives only its own class's
    // members.
    void inject(SignContractActivity signContractActivity);

    void inject(SetVerifyPasswordActivity setVerifyPasswordActivity);

    void inject(CompanySealsActivity companySealsActivity);

    void inject(PreviewSelectedImageActivity previewSelectedImageActivity);

    void inject(OperateWaiCheckContractActivity operateWaiCheckContractActivity);

    void inject(AllShareFilesActivity allShareFilesActivity);

    void inject(PreLaunchImagesActivity preLaunchImagesActivity);

    void inject(SearchLocalDocActivity searchLocalDocActivity);

    void inject(SearchPhoneFilesActivity searchPhoneFilesActivity);

    void inject(DownloadFileActivity downloadFileActivity);

    void inject(DraftDetailActivity draftDetailActivity);

    void inject(CompanyResultActivity companyResultActivity);

    void inject(MessageListActivity messageListActivity);

    void inject(DeleteContactActivity deleteContactActivity);

    void inject(SetSignPwdActivity setSignPwdActivity);

    void inject(LaunchSignActivity launchSignActivity);

    void inject(AppendFilesActivity appendFilesActivity);

    void inject(SearchAllActivity searchAllActivity);

    void inject(UploadAppendFilesActivity uploadAppendFilesActivity);

    void inject(ManageLocalFilesActivity fileManageActivity);

    // The parameter is named selectLocalFileActivity, but its type is SelectLocalDocActivity. Only
    // the type counts, so this entry does not collide with the overloads that take classes
    // actually named SelectLocalFileActivity.
    void inject(SelectLocalDocActivity selectLocalFileActivity);

    void inject(MultiChooseShareFilesActivity multiChooseShareFilesActivity);

    void inject(CollectedFilesActivity collectedFilesActivity);

    void inject(SearchCollectionActivity searchCollectionActivity);

    void inject(PreviewCollectionFileActivity previewCollectionFileActivity);

    void inject(PreviewSelectedFileActivity selectedFileActivity);

    void inject(SharedFilesActivity sharedFilesActivity);

    void inject(ManageOnlineFilesActivity fileManageActivity);

    void inject(SearchOnlineFilesActivity searchOnlineFilesActivity);

    void inject(MultiChooseShareImagesActivity multiChooseShareImagesActivity);

    void inject(SelectDirActivity selectDirActivity);

    void inject(PreOnlineImagesActivity preOnlineImagesActivity);

    void inject(ReviewLocalFileActivity reviewLocalFileActivity);

    void inject(CheckOtherShareFilesActivity checkOtherShareFilesActivity);

    void inject(PreviewShareFileActivity previewShareFileActivity);

    void inject(CheckOtherSharesActivity shareImagesActivity);

    void inject(TemplateDirsActivity templateDirsActivity);

    void inject(SearchShareFilesActivity searchShareFilesActivity);

    void inject(SelectAppImageActivity selectAppImageActivity);

    void inject(PreLaunchFileActivity preLaunchFileActivity);

    void inject(HistoryLoginDevicesActivity historyLoginDevicesActivity);

    void inject(HistoryLoginDetailsActivity historyLoginDetailsActivity);

    // The two loop-check screens are injected separately. Since the component's bindings are
    // unscoped, apart from any @Reusable ones, objects these screens receive are not guaranteed to
    // be shared between them or between repeated openings.
    void inject(LoopCheckLaunchResultActivity loopCheckLaunchResultActivity);

    void inject(LoopCheckSignResultActivity loopCheckSignResultActivity);

    void inject(NumDetailActivity numDetailActivity);

    // Java imports only public types from other packages. Every class imported for these
    // overloads, BuyActivity from the BillDetail subpackage included, must therefore stay public;
    // narrowing one breaks this file.
    void inject(BuyActivity buyActivity);

    void inject(CompanyArtificialVerifyStep2Activity artificialVerifyStep2Activity);

    void inject(EditCompanyVerifyInfoByArtificialStep1Activity editStep1Activity);

    void inject(EditCompanyVerifyInfoByArtificialStep2Activity editStep2Activity);

    void inject(PersonFaceVerifyActivity faceVerifyActivity);

    void inject(AddCompanySealActivity addCompanySealActivity);

    void inject(GiveSignActivity activity);

    // RefuseReasonActivity and the older RefusalReasonActivity differ in their simple names, so
    // neither needs qualification. Both are registered and filled independently.
    void inject(RefuseReasonActivity refuseReasonActivity);

    void inject(CompanyVerifyHistoryActivity historyActivity);

    void inject(PersonVerifyHistoryActivity personVerifyHistoryActivity);

    void inject(AddAgentActivity addAgentActivity);

    void inject(SelectCompanySealActivity selectCompanySealActivity);

    void inject(ChangePwdActivity changePwdActivity);

    void inject(TemplateCatalogueActivity activity);

    void inject(SafeSetActivity safeSetActivity);

    void inject(PreviewImagesComposeFileActivity previewImagesComposeFileActivity);

    void inject(CompanyVerifyStep2WithoutImageActivity withoutImageActivity);

    void inject(AddUndoActivity addUndoActivity);

    void inject(TransferCompanyActivity transferCompanyActivity);

    void inject(UndoDetailActivity undoDetailActivity);

    void inject(FileManageActivity fileManageActivity);

    void inject(AddCompanyRoleActivity addCompanyRoleActivity);

    void inject(SelectContactFromPhoneActivity selectContactFromPhoneActivity);

    void inject(ForgetPwdActivity forgetPwdActivity);

    void inject(AboutAppActivity aboutAppActivity);

    void inject(OnlineCustomerServiceActivity onlineCustomerServiceActivity);

    void inject(PackageActivity packageActivity);

    void inject(FaceLoadActivity faceLoadActivity);

    // Dagger cannot assign private fields. Every @Inject field in a listed activity must be at
    // least package-private, and a private one fails the build rather than being skipped.
    void inject(VerifyPersonActivity verifyPersonActivity);
    void inject(MyCompaniesActivity myCompaniesActivity);
    void inject(MyBankActivity myBankActivity);
    void inject(EditCompanyAgentRoleActivity companyAgentRoleActivity);
    void inject(MainLoginActivity mainLoginActivity);
    void inject(RealCredentialsActivity realCredentialsActivity);
    void inject(H5FaceVerifyActivity h5FaceVerifyActivity);
    void inject(SelectContactFromAppActivity selectContactFromAppActivity);
    void inject(DeleteCompanyRolesActivity deleteCompanyRolesActivity);
    void inject(VeritySucActivity veritySucActivity);
    void inject(ScanQrCodeLoginActivity scanQrCodeLoginActivity);
    void inject(ReloginDialogActivity reloginDialogActivity);
    void inject(MultiChoosePlanActivity multiChoosePlanActivity);
    void inject(GetCodeActivity getCodeActivity);
    void inject(LawActivity lawActivity);
    void inject(ModifySignatureNameActivity modifySignatureNameActivity);
    // These BillDetail screens are the ones imported above. An older SignGiveReturnActivity from
    // the same subpackage is written qualified in the old-generation block and is injected on its
    // own.
    void inject(GiveAwayActivity activity);
    void inject(SetManagerActivity activity);
    void inject(TransferActivity activity);
    void inject(GiveActivity activity);
    void inject(ExpiredActivity activity);
    void inject(SignReturnActivity activity);
    void inject(ModifyVerifyPasswordActivity activity);
    void inject(PreviewParamTemplateActivity previewParamTemplateActivity);
    void inject(BillActivity billActivity);
    void inject(CompletedPlansActivity completedPlansActivity);
    void inject(SmsVerityActivity smsVerityActivity);
    void inject(MultiChooseMessagesActivity multiChooseMessagesActivity);
    void inject(SubmitSuggestionActivity submitSuggestionActivity);
    void inject(CheckResultActivity checkResultActivity);
    void inject(EditPlanActivity editPlanActivity);
    void inject(EditCompanyInfoActivity editCompanyInfoActivity);
    void inject(ForgetPasswordActivity forgetPasswordActivity);
    void inject(SetPwdActivity setPwdActivity);
    void inject(SplashActivity splashActivity);
    void inject(StartActivity startActivity);
    void inject(ContactUsActivity contactUsActivity);
    void inject(CreateCompanyActivity createCompanyActivity);
    void inject(VerifyTipActivity verifyTipActivity);
    void inject(AllContractsActivity allContractsActivity);
    // SelectLocalFileActivity here is the imported worktop class. A class with the same simple
    // name in the activity package is registered separately by its qualified name.
    void inject(SelectLocalFileActivity selectLocalFileActivity);
    void inject(SelectShareCompanyAgentActivity selectShareCompanyAgentActivity);
    void inject(SelectShareStarterActivity selectShareStarterActivity);
    void inject(SelectShareSubjectActivity selectShareSubjectActivity);
    void inject(SelectCloudDocActivity selectCloudDocActivity);
    void inject(SelectCloudImageActivity selectCloudImageActivity);
    void inject(SelectOtherSharedFileActivity selectOtherSharedFileActivity);
    // CaptureActivity sits in the zxing package, outside the mvp tree. Dagger generates each
    // members injector in the injected class's own package, so package-private @Inject fields in
    // CaptureActivity are reachable even though this interface lives elsewhere.
    void inject(CaptureActivity captureActivity);

    // Older-generation screens (activity/, mvp/sign, mvp/management, mvp/template, mvp/message, older
    // mvp/mine screens, older copies in mvp/worktop). Nothing in the current generation opens them;
    // they are listed so their inject(this) calls resolve. Fully qualified because some simple names
    // stand twice in the tree.
    void inject(com.fenbefen.QianBH.activity.AllContractActivity allContractActivity);

    // The entries below are validated exactly like the current ones, so their @Inject fields still
    // need bindings from ActivityModule. Deleting one of these classes means deleting its line
    // too, because a qualified name with no class behind it stops compilation.
    void inject(com.fenbefen.QianBH.activity.PreviewOnlineFileActivity previewOnlineFileActivity);

    void inject(com.fenbefen.QianBH.activity.RefusalReasonActivity refusalReasonActivity);

    void inject(com.fenbefen.QianBH.activity.SelectLocalFileActivity selectLocalFileActivity);

    void inject(com.fenbefen.QianBH.activity.SelectLocalImgActivity selectLocalImgActivity);

    void inject(com.fenbefen.QianBH.mvp.common.view.activity.FaceAuthActivity faceAuthActivity);

    void inject(com.fenbefen.QianBH.mvp.login.view.activity.PolicyAgreementActivity policyAgreementActivity);

    void inject(com.fenbefen.QianBH.mvp.login.view.activity.RegisteredActivity registeredActivity);

    void inject(com.fenbefen.QianBH.mvp.login.view.activity.SetNewPasswordActivity setNewPasswordActivity);

    // MainPageActivity sits directly in mvp.main, one package above the view package that holds
    // the imported MainActivity. The two are separate overloads, and each fills only the members
    // of the class it names.
    void inject(com.fenbefen.QianBH.mvp.main.MainPageActivity mainPageActivity);

    void inject(com.fenbefen.QianBH.mvp.management.view.activity.AllManageContractsActivity allManageContractsActivity);

    void inject(com.fenbefen.QianBH.mvp.management.view.activity.CompanyDealAuthorizeContractActivity companyDealAuthorizeContractActivity);

    void inject(com.fenbefen.QianBH.mvp.management.view.activity.CompanyDealDesignateContractActivity companyDealDesignateContractActivity);

    void inject(com.fenbefen.QianBH.mvp.management.view.activity.ManageContractsActivity manageContractsActivity);

    void inject(com.fenbefen.QianBH.mvp.management.view.activity.ManagementHandledActivity managementHandledActivity);

    void inject(com.fenbefen.QianBH.mvp.management.view.activity.ReviewManageContractActivity reviewManageContractActivity);

    void inject(com.fenbefen.QianBH.mvp.management.view.activity.SearchManageContractActivity searchManageContractActivity);

    // This message-package class shares its simple name with the imported worktop
    // MessageCenterActivity. Written qualified, it gets its own overload, and inject(this) inside
    // it resolves here.
    void inject(com.fenbefen.QianBH.mvp.message.view.MessageCenterActivity messageCenterActivity);

    void inject(com.fenbefen.QianBH.mvp.mine.view.activity.AboutActivity aboutActivity);

    void inject(com.fenbefen.QianBH.mvp.mine.view.activity.AddManagerActivity addManagerActivity);

    void inject(com.fenbefen.QianBH.mvp.mine.view.activity.AddPersonalActivity addPersonalActivity);

    void inject(com.fenbefen.QianBH.mvp.mine.view.activity.AmountDetailsActivity amountDetailsActivity);

    void inject(com.fenbefen.QianBH.mvp.mine.view.activity.BalanceActivity balanceActivity);

    void inject(com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail.SignGiveReturnActivity signGiveReturnActivity);

    void inject(com.fenbefen.QianBH.mvp.mine.view.activity.CallCustomerServiceActivity callCustomerServiceActivity);

    void inject(com.fenbefen.QianBH.mvp.mine.view.activity.CompanyMembersActivity companyMembersActivity);

    void inject(com.fenbefen.QianBH.mvp.mine.view.activity.CompanyVerityActivity companyVerityActivity);

    void inject(com.fenbefen.QianBH.mvp.mine.view.activity.CorporateSealActivity corporateSealActivity);

    void inject(com.fenbefen.QianBH.mvp.mine.view.activity.FeedbackActivity feedbackActivity);

    void inject(com.fenbefen.QianBH.mvp.mine.view.activity.IsReviewActivity isReviewActivity);

    void inject(com.fenbefen.QianBH.mvp.mine.view.activity.MyBoundCompanyActivity myBoundCompanyActivity);

    void inject(com.fenbefen.QianBH.mvp.mine.view.activity.PartnershipActivity partnershipActivity);

    void inject(com.fenbefen.QianBH.mvp.mine.view.activity.PayTypeActivity payTypeActivity);

    void inject(com.fenbefen.QianBH.mvp.mine.view.activity.PersonSignaturesActivity personSignaturesActivity);

    void inject(com.fenbefen.QianBH.mvp.mine.view.activity.RealNameCompanyActivity realNameCompanyActivity);

    void inject(com.fenbefen.QianBH.mvp.mine.view.activity.RealNameProveActivity realNameProveActivity);

    void inject(com.fenbefen.QianBH.mvp.mine.view.activity.RealNameServiceActivity realNameServiceActivity);

    void inject(com.fenbefen.QianBH.mvp.mine.view.activity.RealNameVerifiedActivity realNameVerifiedActivity);

    void inject(com.fenbefen.QianBH.mvp.mine.view.activity.RechargePackageActivity rechargePackageActivity);

    void inject(com.fenbefen.QianBH.mvp.mine.view.activity.SelectCompanyCheckActivity selectCompanyCheckActivity);

    void inject(com.fenbefen.QianBH.mvp.mine.view.activity.SelectCompanyVerityActivity selectCompanyVerityActivity);

    void inject(com.fenbefen.QianBH.mvp.mine.view.activity.SelectSignTypeActivity selectSignTypeActivity);

    void inject(com.fenbefen.QianBH.mvp.mine.view.activity.SelectVerifyWayActivity selectVerifyWayActivity);

    void inject(com.fenbefen.QianBH.mvp.mine.view.activity.SetSealOperatorActivity setSealOperatorActivity);

    void inject(com.fenbefen.QianBH.mvp.mine.view.activity.UploadSignatureTipActivity uploadSignatureTipActivity);

    void inject(com.fenbefen.QianBH.mvp.mine.view.activity.UserInfoActivity userInfoActivity);

    void inject(com.fenbefen.QianBH.mvp.mine.view.activity.VerityActivity verityActivity);

    void inject(com.fenbefen.QianBH.mvp.mine.view.activity.VerityTypeActivity verityTypeActivity);

    void inject(com.fenbefen.QianBH.mvp.mine.view.activity.WaitVerifyActivity waitVerifyActivity);

    void inject(com.fenbefen.QianBH.mvp.mine.view.activity.WithdrawActivity withdrawActivity);

    // The sign-package screens below are matched by their qualified types. A call from one of them
    // binds to its own line even where the worktop package has a class with the same simple name.
    void inject(com.fenbefen.QianBH.mvp.sign.view.activity.ApplySealActivity applySealActivity);

    void inject(com.fenbefen.QianBH.mvp.sign.view.activity.ContractDetailActivity contractDetailActivity);

    void inject(com.fenbefen.QianBH.mvp.sign.view.activity.FilePreviewActivity filePreviewActivity);

    void inject(com.fenbefen.QianBH.mvp.sign.view.activity.FillInformationActivity fillInformationActivity);

    void inject(com.fenbefen.QianBH.mvp.sign.view.activity.LaunchDesignateContractActivity launchDesignateContractActivity);

    void inject(com.fenbefen.QianBH.mvp.sign.view.activity.NewBuiltTerminateContractActivity newBuiltTerminateContractActivity);

    void inject(com.fenbefen.QianBH.mvp.sign.view.activity.SelectSignPersonActivity selectSignPersonActivity);

    void inject(com.fenbefen.QianBH.mvp.sign.view.activity.SignContentActivity signContentActivity);

    void inject(com.fenbefen.QianBH.mvp.sign.view.activity.SignContractActivity signContractActivity);

    void inject(com.fenbefen.QianBH.mvp.sign.view.activity.SpecifiedLocationActivity specifiedLocationActivity);

    void inject(com.fenbefen.QianBH.mvp.template.view.activity.CompanyTemplatesActivity companyTemplatesActivity);

    void inject(com.fenbefen.QianBH.mvp.template.view.activity.DiyTemplatesActivity diyTemplatesActivity);

    void inject(com.fenbefen.QianBH.mvp.template.view.activity.SearchTemplateActivity searchTemplateActivity);

    void inject(com.fenbefen.QianBH.mvp.template.view.activity.TemplateLibraryActivity templateLibraryActivity);

    void inject(com.fenbefen.QianBH.mvp.template.view.activity.TemplateListActivity templateListActivity);

    void inject(com.fenbefen.QianBH.mvp.template.view.activity.UploadActivity uploadActivity);

    // These worktop classes share a package with the imported worktop screens but are not imported
    // themselves. Because imports are per class here, their plain simple names would not resolve,
    // so the qualified form is required.
    void inject(com.fenbefen.QianBH.mvp.worktop.view.activity.DesignatePositionActivity designatePositionActivity);

    void inject(com.fenbefen.QianBH.mvp.worktop.view.activity.SignContractWithPositionsActivity signContractWithPositionsActivity);

    // Dagger accepts only provision methods, members-injection methods and subcomponent factory
    // methods on a component. Any other abstract method added to this interface would stop
    // DaggerActivityComponent from being generated.
    void inject(com.fenbefen.QianBH.mvp.worktop.view.activity.WaitCheckContractDetailActivity waitCheckContractDetailActivity);
}
