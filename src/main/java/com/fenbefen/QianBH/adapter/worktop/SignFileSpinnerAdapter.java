/*
 * Spinner adapter over SignFileBean that shows each file's name together with a state label.
 * stateIndex picks which of the two stateStr labels appears on every row. showState and the bean's
 * isOk flag decide whether that label is visible. Rows are inflated once and then reused through a
 * ViewHolder stored as the view's tag. The setters change only fields, so the host must refresh
 * the spinner before they take effect.
 */
package com.fenbefen.QianBH.adapter.worktop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.worktop.SignFileBean;

import java.util.List;

public class SignFileSpinnerAdapter extends BaseAdapter {

  private List<SignFileBean> signFileBeans;
  private Context context;
  private boolean showState=true;
  /**
   * An index into stateStr, where 0 selects "已填写" and 1 selects "已签署"; it defaults to 0 and must
   * stay between 0 and 1.
   */
  private int stateIndex;
  private String[] stateStr={"已填写","已签署"};

  public SignFileSpinnerAdapter(Context context, List<SignFileBean> signFileBeans) {
    this.context=context;
    this.signFileBeans = signFileBeans;
  }

  public void setStateIndex(int stateIndex) {
    this.stateIndex = stateIndex;
  }

  public void setShowState(boolean showState) {
    this.showState = showState;
  }

  @Override public int getCount() {
    // signFileBeans must be non-null, and the list is kept by reference, so changes made to it
    // show after the next refresh.
    return signFileBeans.size();
  }

  @Override public SignFileBean getItem(int position) {
    return signFileBeans.get(position);
  }

  @Override public long getItemId(int position) {
    return position;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {

    ViewHolder vh;
    if (convertView == null) {
      vh=new ViewHolder();
      // The row is inflated with a null parent, so the inflater does not apply the layout params
      // of the layout's root.
      convertView=LayoutInflater.from(context).inflate(R.layout.adapter_contract_spinner_file,null);
      vh.fileNameText=convertView.findViewById(R.id.file_name_text);
      vh.positionOkText=convertView.findViewById(R.id.position_ok_text);
      convertView.setTag(vh);
    }else {
     vh = (ViewHolder) convertView.getTag();
    }
    SignFileBean fileBean = getItem(position);
    if (fileBean!=null){
      vh.fileNameText.setText(fileBean.getFileName());
      vh.positionOkText.setText(stateStr[stateIndex]);
      // The label ends up visible only when showState is true and the file's isOk is true; in
      // every other case it is gone.
      if (showState){
        vh.positionOkText.setVisibility(View.VISIBLE);
        if (fileBean.isOk()){
          vh.positionOkText.setVisibility(View.VISIBLE);
        }else {
          vh.positionOkText.setVisibility(View.GONE);
        }
      }else {
        vh.positionOkText.setVisibility(View.GONE);
      }
    }

    return convertView;
  }

  private class ViewHolder{
    TextView fileNameText,positionOkText;
  }
}
