/*
 * Base fragment activity that gives each screen an MHandler registered in Frame.HANDLES and a
 * PromptDeal for loading prompts. onCreate builds both, names the handler, registers it, then
 * calls initcreate and create in that order. onDestroy closes the soft keyboard and unregisters
 * broadcasts and the handler, hands the activity to ApiManager.Cancel, then calls destroy.
 * Subclasses plug in through the empty hooks; handler messages with what 0 close the screen, and
 * 201 goes to disposeMsg.
 */
package com.mdx.framework.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;

import com.mdx.framework.Frame;
import com.mdx.framework.broadcast.BroadCast;
import com.mdx.framework.prompt.Prompt;
import com.mdx.framework.prompt.PromptDeal;
import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.utility.handle.MHandler;

import java.util.List;

public abstract class MFragmentActivity extends FragmentActivity implements Prompt {
    /**
     * Null until onCreate; sendMessage, setId and getId called earlier throw NullPointerException.
     */
    protected MHandler handler;
    private PromptDeal ldDialog;

    protected abstract void create(Bundle savedInstanceState);

    public void destroy() {
    }

    protected void resume() {
    }

    protected void pause() {
    }

    protected void initcreate(Bundle savedInstanceState) {
    }

    public void dataLoad(int[] ids) {
    }

    @Override
    public void pshow() {
        // The prompt methods delegate to ldDialog, which exists only after onCreate.
        ldDialog.pshow();
    }

    @Override
    public void pdismiss() {
        ldDialog.pdismiss();
    }

    @Override
    public boolean isShowing() {
        return ldDialog.isShowing();
    }

    @Override
    public boolean canShow() {
        // Returns LoadingShow, which stays false unless a subclass sets it.
        return LoadingShow;
    }

    /**
     * A boxed Boolean, so setting it to null makes canShow throw on unboxing.
     */
    public Boolean LoadingShow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new MHandler();
        ldDialog = PromptDeal.create(this);
        // Defaults the handler id to the class's simple name, the key that get, getOne and close
        // pass to Frame.HANDLES, until setId replaces it.
        handler.setId(getClass().getSimpleName());
        handler.setMsglisnener(new MHandler.HandleMsgLisnener() {
            @Override
            public void onMessage(Message message) {
                // 0 closes the activity, 201 passes data to disposeMsg
                switch (message.what) {
                    case 0:
                        // Finishes only when not hosted as a child activity; embedded screens
                        // ignore this message.
                        if (null == getParent()) finish();
                        break;
                    case 201:
                        disposeMsg(message.arg1, message.obj);
                        break;
                    default:
                        break;
                }
            }
        });
        // Registered before initcreate and create, so both hooks can already reach this handler
        // through Frame.HANDLES.
        Frame.HANDLES.add(handler);
        initcreate(savedInstanceState);
        create(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the keyboard against the decor view before teardown; the subclass destroy hook
        // runs last, after all unregistering.
        Helper.closeSoftKey(getActivity(), getActivity().getWindow().getDecorView());
        BroadCast.remove(this);
        Frame.HANDLES.remove(handler);
        ApiManager.Cancel(this);
        destroy();
    }

    public Context getContext() {
        return this;
    }

    public Activity getActivity() {
        return this;
    }

    public void sendMessage(Message msg) {
        handler.sendMessage(msg);
    }

    /**
     * Default load hook returning null; subclasses override it to produce data.
     */
    public Object runLoad(int id, Object obj) {
        return null;
    }

    public void disposeMsg(int id, Object obj) {
    }

    public void close(String hid) {
        Frame.HANDLES.close(hid);
    }

    public List<MHandler> get(String hid) {
        return Frame.HANDLES.get(hid);
    }

    public MHandler getOne(String hid) {
        // Returns the first handler registered under hid, or null when none matches.
        if (Frame.HANDLES.get(hid).size() > 0)
            return Frame.HANDLES.get(hid).get(0);
        return null;
    }

    public void setId(String id) {
        handler.setId(id);
    }

    public String getId() {
        return handler.getId();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resume();
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return super.onKeyLongPress(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
        return super.onKeyMultiple(keyCode, repeatCount, event);
    }

    @SuppressLint("NewApi")
    @Override
    public boolean onKeyShortcut(int keyCode, KeyEvent event) {
        return super.onKeyShortcut(keyCode, event);
    }
}
