/*
 * Shows and edits the signed-in user's profile: on creation it requests the user record and fills
 * the head image, nickname, phone, sex and industry fields from the reply. Tapping the head image
 * opens a photo picker whose result is kept in fileList, and tapping the sex text opens a chooser.
 * The action bar's right button starts the save chain: editPersonInfo uploads the pending image if
 * there is one, noPicEditPersonInfo sends the update, and UpdateUser notifies FrgMy and closes the
 * activity. Each request passes the name of the method on this fragment that handles its reply.
 */
package com.sylatro.susanyun.frg;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.framewidget.util.ShowUtils;
import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.fx.proto.ApisFactory;
import com.sylatro.susanyun.F;
import com.sylatro.susanyun.R;

import okio.ByteString;

/**
 * 个人信息
 */

public class FrgUserinfo extends BaseFrg {
    public MImageView userinfo_mimgvhead;
    public EditText userinfo_editname;
    public TextView userinfo_editphone, userinfo_tvsex;
    public TextView userinfo_edithye;
    public RelativeLayout userinfo_relayoutsex;
    /**
     * Pending head image from the photo picker; it stays null until a photo is read, and
     * editPersonInfo checks it to decide whether an upload comes before the update.
     */
    private MFileList fileList;


    @Override
    protected void create(Bundle savedInstanceState) {
        this.setContentView(R.layout.frg_userinfo);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        userinfo_mimgvhead = (MImageView) findViewById(R.id.userinfo_mimgvhead);
        userinfo_editname = (EditText) findViewById(R.id.userinfo_editname);
        userinfo_editphone = (TextView) findViewById(R.id.userinfo_editphone);
        userinfo_relayoutsex = (RelativeLayout) findViewById(R.id.userinfo_relayoutsex);
        userinfo_tvsex = (TextView) findViewById(R.id.userinfo_tvsex);
        userinfo_edithye = (TextView) findViewById(R.id.userinfo_edithye);

        // Only the head image and the sex text forward clicks to onClick.
        userinfo_mimgvhead.setCircle(true);
        userinfo_mimgvhead.setOnClickListener(this);
        userinfo_tvsex.setOnClickListener(this);

    }

    public void loaddata() {
        ApisFactory.getApiMGetUserInfo().load(getActivity(), this, "MGetUserInfo");

    }

    /**
     * Reply handler for loaddata; on a nonzero error nothing is filled, so the fields keep their
     * layout defaults.
     */
    public void MGetUserInfo(Son son) {
        if (son.getError() == 0) {
            MUser mUser = (MUser) son.getBuild();
            userinfo_mimgvhead.setCircle(true);
            userinfo_mimgvhead.setObj(mUser.headImg);
            userinfo_editname.setText(mUser.nickName);
            userinfo_editphone.setText(mUser.phone);
            // Sex arrives as a string code: "1" shows 男, "2" shows 女, and any other value leaves
            // the sex text unchanged.
            if (F.strNull(mUser.sex).equals("1")) {
                userinfo_tvsex.setText("男");
            } else if (F.strNull(mUser.sex).equals("2")) {
                userinfo_tvsex.setText("女");
            }
            userinfo_edithye.setText(mUser.industry);
        }
    }

    /**
     * 编辑个人资料
     */
    public void editPersonInfo() {

        // An upload is sent only when the picker produced a non-empty file list; otherwise the
        // update goes out at once with an empty head image string.
        if (fileList != null && fileList.file != null && fileList.file.size() > 0) {
            ApisFactory.getApiMUploadFile().load(getActivity(), this, "mUploadFile", fileList);
        } else {
            noPicEditPersonInfo("");
        }
    }

    //修改头像
    public void mUploadFile(Son son) {
        // The profile update runs only when the upload succeeds with code 1, and the reply's msg
        // is passed on as the head image value; any other outcome ends the save silently.
        if (son.getError() == 0) {
            MRet mRet = (MRet) son.getBuild();
            if (mRet.code == 1) {

                noPicEditPersonInfo(mRet.msg);
            }

        }
    }


    //上传图片返回后请求
    public void noPicEditPersonInfo(String headImage) {
        // The sex code comes from the displayed text: 男 gives 1, and anything else, including text
        // that was never set, gives 2.
        int sex = userinfo_tvsex.getText().toString().equals("男") ? 1 : 2;
        // The trimmed phone text must be exactly 11 characters: an 11-digit number passes, while a
        // 10-digit one shows the toast and sends nothing.
        if (userinfo_editphone.getText().toString().trim().length() != 11) {
            ShowUtils.showToast(getActivity(), "请输入手机号码");
            return;
        }
        // Arguments go in this order: nickname, head image (empty when there is no new photo), sex
        // code, an empty string, then the industry text.
        ApisFactory.getApiMUpdateUser().load(getActivity(), this,
                "UpdateUser",
                userinfo_editname.getText().toString(),
                headImage,
                String.valueOf(sex),
                "",
                userinfo_edithye.getText().toString());
    }

    //修改信息
    public void UpdateUser(Son son) {
        // On success the FrgMy handlers get message 1002, and then the activity holding this
        // fragment is finished.
        if (son.getError() == 0) {
            Frame.HANDLES.sentAll("FrgMy", 1002, "");
            Toast.makeText(getActivity(), "提交成功", Toast.LENGTH_LONG).show();
            getActivity().finish();

        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.userinfo_mimgvhead) {
            // The picker is anchored to the hosting activity's decor view, so getContext() must be
            // an Activity here or the cast fails.
            PopUpdataPhoto popUpdataPhoto = new PopUpdataPhoto(getContext(),
                    ((Activity) getContext()).getWindow().getDecorView());
            popUpdataPhoto.putParams("userType", 1);
            // Equal aspect values and equal 640 output sizes ask the picker for a square image.
            popUpdataPhoto.putParams("aspectX", 10);
            popUpdataPhoto.putParams("aspectY", 10);
            popUpdataPhoto.putParams("outputX", 640);
            popUpdataPhoto.putParams("outputY", 640);
            popUpdataPhoto.setOnReceiverPhoto(new PopUpdataPhoto.OnReceiverPhoto() {
                @Override
                public void onReceiverPhoto(String file, int mark, int res_id) {
                    // A null path leaves the earlier preview and fileList untouched.
                    if (file != null) {
                        userinfo_mimgvhead.setCircle(true);
                        // The file: prefix lets the image view load the local path for an
                        // immediate preview before any upload.
                        userinfo_mimgvhead.setObj("file:" + file);
                        ByteString mByteStr = null;
                        try {
                            // If reading the bitmap fails, nothing is queued for upload.
                            mByteStr = ByteString.of(F.bitmap2Byte(file));
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }

                        // Each new photo replaces fileList with a one-item list under the fixed
                        // name a.jpg, so only the latest pick is uploaded.
                        fileList = new MFileList();
                        MFile mFile = new MFile();
                        mFile.file = mByteStr;
                        mFile.fileName = "a.jpg";
                        fileList.file = java.util.Collections.singletonList(mFile);
                    }
                }
            });
            popUpdataPhoto.show();
        } else if (v.getId() == R.id.userinfo_tvsex) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("请选择性别");
            final String[] sex = {"男", "女"};
            // No item is preselected (-1), and a tap writes the choice to the sex text at once;
            // both buttons only dismiss the dialog, so 取消 does not undo a tap.
            builder.setSingleChoiceItems(sex, -1, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    userinfo_tvsex.setText(sex[which]);
                }
            });
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {//积极的选择

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                }
            });
            builder.show();
        }

    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("个人信息");
        mHeadlayout.setRText("完成");
        // 完成 starts the save chain in editPersonInfo.
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editPersonInfo();
            }
        });
    }

}
