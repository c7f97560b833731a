/*
 * Shows the user's profile in an avatar and text rows, lets the name, sex and industry rows be
 * changed through a text dialog and the avatar through a photo picker, and saves when the action
 * bar's 完成 button is tapped. Saving runs in stages: editPersonInfo uploads the picked photo first
 * when fileList holds one, mUploadFile passes the returned msg on as the photo address, and
 * noPicEditPersonInfo sends the texts currently shown; with no photo the address is empty. A
 * successful UpdateUser broadcasts message 1002 to FrgMy and closes the activity.
 */
package com.sylatro.susanyun.frg;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.framewidget.F;
import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.fx.proto.ApisFactory;
import com.sylatro.susanyun.R;

import okio.ByteString;

public class FrgEditinfo extends BaseFrg {
	public MImageView personinfo_mimagev;
	public ImageView personinfo_mimgvcenter;
	public RelativeLayout personinfo_relayoutname;
	public TextView personinfo_tvname;
	public ImageView personinfo_imgvncenter;
	public RelativeLayout personinfo_relayoutphone;
	public TextView personinfo_tvphone;
	public ImageView personinfo_imgphoneenter;
	public RelativeLayout personinfo_relayoutsex;
	public TextView personinfo_tvsex;
	public ImageView personinfo_imgsexenter;
	public RelativeLayout personinfo_relayouthye;
	public TextView personinfo_tvhye;
	public ImageView personinfo_imgvhyeenter;
	/**
	 * Set only by the photo callback after the image bytes are read; while null, editPersonInfo
	 * skips the upload.
	 */
	private MFileList fileList;
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_editinfo);
		findVMethod();
		loaddata();
	}

	private void findVMethod() {

		personinfo_mimagev = (MImageView) findViewById(R.id.personinfo_mimagev);
		personinfo_mimgvcenter = (ImageView) findViewById(R.id.personinfo_mimgvcenter);
		personinfo_relayoutname = (RelativeLayout) findViewById(R.id.personinfo_relayoutname);
		personinfo_tvname = (TextView) findViewById(R.id.personinfo_tvname);
		personinfo_imgvncenter = (ImageView) findViewById(R.id.personinfo_imgvncenter);
		personinfo_relayoutphone = (RelativeLayout) findViewById(R.id.personinfo_relayoutphone);
		personinfo_tvphone = (TextView) findViewById(R.id.personinfo_tvphone);
		personinfo_imgphoneenter = (ImageView) findViewById(R.id.personinfo_imgphoneenter);
		personinfo_relayoutsex = (RelativeLayout) findViewById(R.id.personinfo_relayoutsex);
		personinfo_tvsex = (TextView) findViewById(R.id.personinfo_tvsex);
		personinfo_imgsexenter = (ImageView) findViewById(R.id.personinfo_imgsexenter);
		personinfo_relayouthye = (RelativeLayout) findViewById(R.id.personinfo_relayouthye);
		personinfo_tvhye = (TextView) findViewById(R.id.personinfo_tvhye);
		personinfo_imgvhyeenter = (ImageView) findViewById(R.id.personinfo_imgvhyeenter);
		personinfo_mimagev.setCircle(true);
		personinfo_mimagev.setOnClickListener(Helper.delayClickLitener(this));
		personinfo_relayoutname.setOnClickListener(Helper.delayClickLitener(this));
		personinfo_relayoutphone.setOnClickListener(Helper.delayClickLitener(this));
		personinfo_relayoutsex.setOnClickListener(Helper.delayClickLitener(this));
		personinfo_relayouthye.setOnClickListener(Helper.delayClickLitener(this));
		LoadingShow=true;
	}

	public void loaddata() {
		ApisFactory.getApiMGetUserInfo().load(getActivity(),this,"MGetUserInfo");
	}

	public void MGetUserInfo(Son son){
		if (son.getError()==0){
			MUser mUser = (MUser) son.getBuild();
			personinfo_mimagev.setCircle(true);
			// The fields are filled straight from the response; saving later reads them back from
			// these TextViews, not from mUser.
			personinfo_mimagev.setObj(mUser.headImg);
			personinfo_tvphone.setText(mUser.phone);
			personinfo_tvname.setText(mUser.nickName);
			personinfo_tvsex.setText(mUser.sex);
			personinfo_tvhye.setText(mUser.industry);
		}
	}
	public void editPersonInfo(){

		// Uploads only when a photo was read into fileList; mUploadFile, named in the call,
		// continues the save.
		if (fileList!=null&&fileList.file!=null&&fileList.file.size()>0)
			ApisFactory.getApiMUploadFile().load(getActivity(),this,"mUploadFile",fileList);
		else
			noPicEditPersonInfo("");
	}
	public void mUploadFile(Son son){
		if (son.getError()==0){
			MRet mRet = (MRet) son.getBuild();
			// Only code 1 goes on to the profile update; any other code or a failed request ends
			// the save without sending it.
			if (mRet.code==1)
				noPicEditPersonInfo(mRet.msg);
		}
	}

	public void noPicEditPersonInfo(String photoadress){
		// Arguments in order: nickname, photo address, sex, an empty string, industry; the phone
		// row's text is not sent.
		ApisFactory.getApiMUpdateUser().load(getActivity(),this,"UpdateUser",
				personinfo_tvname.getText().toString(),photoadress,
				personinfo_tvsex.getText().toString(),"",personinfo_tvhye.getText().toString());
	}
	public void UpdateUser(Son son){
		if (son.getError()==0){
			// Message 1002 is broadcast to FrgMy with an empty payload before this activity
			// finishes.
			Frame.HANDLES.sentAll("FrgMy",1002,"");
			Toast.makeText(getActivity(), "提交成功", Toast.LENGTH_LONG).show();
			getActivity().finish();
		}
	}
	/**
	 * from picks the row to change: 1 name, 2 phone, 3 sex, 4 industry; onClick never passes 2. An
	 * empty entry leaves the row unchanged.
	 */
	public void showEdtDialog(final int from){
		View view = getLayoutInflater().inflate(R.layout.dialog_editinfo, null);
		final EditText editText = (EditText) view.findViewById(R.id.editinfo_edt_title);
		new AlertDialog.Builder(getActivity())
				.setView(view)
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				})
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						String s = editText.getText().toString();
						if (!s.equals("")){
								if (from==1)
									personinfo_tvname.setText(s);
								else if (from==2)
									personinfo_tvphone.setText(s);
								else if (from==3)
									personinfo_tvsex.setText(s);
								else if (from==4)
									personinfo_tvhye.setText(s);
						}
						dialog.dismiss();
					}
				}).create().show();
	}

	@Override
	public void onClick(View v) {
		if (R.id.personinfo_mimagev==v.getId()){
			// The cast requires getContext() to be an Activity, whose decor view anchors the
			// picker.
			PopUpdataPhoto photo = new PopUpdataPhoto(getContext(),((Activity)getContext()).getWindow().getDecorView());
			// Crop settings: a 10 by 10 aspect gives a square, output at 640 by 640 pixels.
			photo.putParams("userType",1);
			photo.putParams("aspectX",10);
			photo.putParams("aspectY",10);
			photo.putParams("outputX",640);
			photo.putParams("outputY",640);
			photo.setOnReceiverPhoto(new PopUpdataPhoto.OnReceiverPhoto() {

				@Override
				public void onReceiverPhoto(String path, int ivCoverWidth, int ivCoverHeight) {
					// A null path leaves both the avatar and fileList as they were.
					if (  path!=null){
						personinfo_mimagev.setCircle(true);
						// The preview shows the local file at once; the image goes to the server
						// only when the profile is saved.
						personinfo_mimagev.setObj("file:"+path);
						ByteString fileDatabyte = null;
						try {
							fileDatabyte = ByteString.of(F.bitmap2Byte(path));
						} catch (Exception e) {
							e.printStackTrace();
							// On a read failure fileList keeps its earlier value, which is null or
							// an earlier pick.
							return;
						}
						fileList = new MFileList();
						MFile file=new MFile();
						file.file = fileDatabyte;
						file.fileName = "a.jpg";
						// Always a single file named a.jpg; each new pick replaces the whole list.
						fileList.file = java.util.Collections.singletonList(file);
					}
				}
			});
			photo.show();
		}else if (R.id.personinfo_relayoutname==v.getId()){
			showEdtDialog(1);
		}else if (R.id.personinfo_relayoutphone==v.getId()){
			// 手机号不可编辑
		}else if (R.id.personinfo_relayoutsex==v.getId()){
			showEdtDialog(3);
		}else if (R.id.personinfo_relayouthye==v.getId()){
			showEdtDialog(4);
		}
	}

	@Override
	public void setActionBar(ActionBar bar, final Context context) {
		super.setActionBar(bar, context);
		mHeadlayout.setTitle("个人信息");
		mHeadlayout.setRText("完成");
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				editPersonInfo();
			}
		});
	}
}
