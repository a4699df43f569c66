/*
 * Renders a draggable list of contract signers, each row showing a person or enterprise label, a
 * name, a phone line and an authentication tag. convert picks the display fields from the contact
 * type. It asks getStateStr for the tag text from the same type and state codes, then chooses the
 * tag's visibility, colour and background from those codes. The canDrag flag shows or hides the
 * drag handle and the delete icon, and delete clicks go to the adapter's child-click listener.
 */
package com.fenbefen.QianBH.adapter.worktop;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.worktop.SignerManBean;

import java.util.List;

public class DragSignerAdapter extends BaseItemDraggableAdapter<SignerManBean, BaseViewHolder> {
    /**
     * convert reads this flag each time a row is bound, and setCanDrag does not notify the
     * adapter, so rows already on screen keep their old look until they are bound again.
     */
    private boolean canDrag = true;

    public void setCanDrag(boolean canDrag) {
        this.canDrag = canDrag;
    }

    public DragSignerAdapter(List<SignerManBean> data) {
        super(R.layout.adapter_drag_signer, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SignerManBean item) {
        // The container's layout params are replaced on every bind with full width and content
        // height, so each row spans the list whatever the inflated layout set.
        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        helper.getView(R.id.signer_container_layout).setLayoutParams(layoutParams);
        String showPhone;
        String showName;
        String contactType;
        // Contact type 1 shows the person's phone and name under the label "个". Every other type
        // shows the enterprise name under "企" and puts the handler's name and phone together in
        // the phone line.
        if (item.getContactType() == 1) {
            showPhone = item.getPhone();
            showName = item.getPersonalName();
            contactType = "个";
        } else {
            // Example: personal name "Li" and phone "123" give the phone line "经办人：Li 123".
            showPhone = "经办人：" + item.getPersonalName() + " " + item.getPhone();
            showName = item.getEnterpriseName();
            contactType = "企";
        }
        int pState = item.getPersonalState();
        int eState = item.getEnterpriseState();
        int cType = item.getContactType();
        // The state text is computed once here and reused by every visible branch below, so the
        // styling chosen there must stay in step with the branches of getStateStr.
        String authState = getStateStr(cType, pState, eState);
        // For enterprise contacts (type 2) the enterprise state decides first. Only when eState is
        // 3 does the personal state drive the tag; any other eState always shows the enterprise
        // tag.
        if (cType == 2) {
            if (eState == 3) {
                // Personal state 3 is the only state that hides the tag, both here and in the
                // non-enterprise branch; getStateStr would have given "已认证" for it.
                if (pState == 3) {
                    helper.getView(R.id.contract_signer_state_text).setVisibility(View.GONE);
                } else {
                    // Example: cType 2, eState 3 and pState 2 show "实名信息不符" on the red solid
                    // background.
                    if (pState == 2) {
                        helper.getView(R.id.contract_signer_state_text).setVisibility(View.VISIBLE);
                        helper.setText(R.id.contract_signer_state_text, authState)
                                .setBackgroundRes(R.id.contract_signer_state_text, R.drawable.red_solid_corner_rectangle_bg);
                    } else {
                        // pState 1 and pState 4 share the yellow outlined style with yellow text.
                        if (pState == 1) {
                            helper.getView(R.id.contract_signer_state_text).setVisibility(View.VISIBLE);
                            helper.setText(R.id.contract_signer_state_text, authState)
                                    .setTextColor(R.id.contract_signer_state_text, mContext.getResources().getColor(R.color.yellow))
                                    .setBackgroundRes(R.id.contract_signer_state_text, R.drawable.yellow_stoke_corner_rectangle_bg);
                        } else {
                            if (pState == 4) {
                                helper.getView(R.id.contract_signer_state_text).setVisibility(View.VISIBLE);
                                helper.setText(R.id.contract_signer_state_text, authState)
                                        .setTextColor(R.id.contract_signer_state_text, mContext.getResources().getColor(R.color.yellow))
                                        .setBackgroundRes(R.id.contract_signer_state_text, R.drawable.yellow_stoke_corner_rectangle_bg);
                            } else {
                                // Any other pState, such as 0, ends here with getStateStr's "未注册"
                                // on a light gray background.
                                helper.getView(R.id.contract_signer_state_text).setVisibility(View.VISIBLE);
                                helper.setText(R.id.contract_signer_state_text, authState)
                                        .setBackgroundRes(R.id.contract_signer_state_text, R.drawable.light_gray_corner_rectangle_bg);
                            }
                        }
                    }
                }
            } else {
                helper.getView(R.id.contract_signer_state_text).setVisibility(View.VISIBLE);
                // Example: cType 2 with eState 1 shows "企业未认证" in yellow; any other eState that is
                // not 3 shows "企业未注册" on gray.
                if (eState == 1) {
                    helper.setText(R.id.contract_signer_state_text, authState)
                            .setTextColor(R.id.contract_signer_state_text, mContext.getResources().getColor(R.color.yellow))
                            .setBackgroundRes(R.id.contract_signer_state_text, R.drawable.yellow_stoke_corner_rectangle_bg);
                } else {
                    helper.setText(R.id.contract_signer_state_text, authState)
                            .setBackgroundRes(R.id.contract_signer_state_text, R.drawable.light_gray_corner_rectangle_bg);
                }
            }
        } else {
            // Non-enterprise contacts use the same personal-state styling as the eState 3 branch
            // above, with no enterprise check.
            if (pState == 3) {
                helper.getView(R.id.contract_signer_state_text).setVisibility(View.GONE);
            } else {
                if (pState == 2) {
                    helper.getView(R.id.contract_signer_state_text).setVisibility(View.VISIBLE);
                    helper.setText(R.id.contract_signer_state_text, authState)
                            .setBackgroundRes(R.id.contract_signer_state_text, R.drawable.red_solid_corner_rectangle_bg);
                } else {
                    if (pState == 1) {
                        helper.getView(R.id.contract_signer_state_text).setVisibility(View.VISIBLE);
                        helper.setText(R.id.contract_signer_state_text, authState)
                                .setTextColor(R.id.contract_signer_state_text, mContext.getResources().getColor(R.color.yellow))
                                .setBackgroundRes(R.id.contract_signer_state_text, R.drawable.yellow_stoke_corner_rectangle_bg);
                    } else {
                        if (pState == 4) {
                            helper.getView(R.id.contract_signer_state_text).setVisibility(View.VISIBLE);
                            helper.setText(R.id.contract_signer_state_text, authState)
                                    .setTextColor(R.id.contract_signer_state_text, mContext.getResources().getColor(R.color.yellow))
                                    .setBackgroundRes(R.id.contract_signer_state_text, R.drawable.yellow_stoke_corner_rectangle_bg);
                        } else {
                            helper.getView(R.id.contract_signer_state_text).setVisibility(View.VISIBLE);
                            helper.setText(R.id.contract_signer_state_text, authState)
                                    .setBackgroundRes(R.id.contract_signer_state_text, R.drawable.light_gray_corner_rectangle_bg);
                        }
                    }
                }
            }
        }
        // The delete icon's click listener is registered on every bind, even when canDrag hides
        // the icon below.
        helper.setText(R.id.contract_signer_type_text, contactType)
                .setText(R.id.contract_signer_phone_text, showPhone)
                .setText(R.id.contract_signer_name_text, showName)
                .addOnClickListener(R.id.signer_delete_image);
        if (canDrag) {
            helper.getView(R.id.signer_drag_img).setVisibility(View.VISIBLE);
            helper.getView(R.id.signer_delete_image).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.signer_drag_img).setVisibility(View.GONE);
            helper.getView(R.id.signer_delete_image).setVisibility(View.GONE);
        }
        //这里是判断右侧tag是否显示
        helper.getView(R.id.contract_launcher_tag_text).setVisibility(View.GONE);
    }

    /**
     * 获取认证状态
     */
    private String getStateStr(int cType, int pState, int eState) {
        // Mirrors the branch structure of convert. For type 2 the enterprise state must be 3
        // before the personal state is looked at. Every path assigns str, so the returned text is
        // never left at its initial value.
        String str = "";
        if (cType == 2) {
            if (eState == 3) {
                if (pState == 1) {
                    str = "未认证";
                } else {
                    if (pState == 2) {
                        str = "实名信息不符";
                    } else {
                        if (pState == 3) {
                            str = "已认证";
                        } else {
                            if (pState == 4) {
                                str = "待加入企业";
                            } else {
                                str = "未注册";
                            }
                        }
                    }
                }
            } else {
                // eState 1 is the only enterprise state besides 3 with its own text; 0, 2 and
                // every other value give "企业未注册".
                if (eState == 1) {
                    str = "企业未认证";
                } else {
                    str = "企业未注册";
                }
            }

        } else {
            // Same personal mapping as the eState 3 branch: 1, 2, 3 and 4 each get their own text,
            // and any other value gives "未注册".
            if (pState == 1) {
                str = "未认证";
            } else {
                if (pState == 2) {
                    str = "实名信息不符";
                } else {
                    if (pState == 3) {
                        str = "已认证";
                    } else {
                        if (pState == 4) {
                            str = "待加入企业";
                        } else {
                            str = "未注册";
                        }
                    }
                }
            }
        }
        return str;
    }
}
