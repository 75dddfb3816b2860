package com.dalvator.lyt.aty.credentialsearch;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.dalvator.lyt.FirstFrame;
import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.aty.credentialdetail.CredentialDetailAty;
import com.dalvator.lyt.bean.Bean_Credential;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J9: the certificate search lists every certificate on open, searches by number on Enter, and a
 * row opens the detail with the certificate id.
 */
@RunWith(RobolectricTestRunner.class)
public class CredentialSearchAtyTest {

    @Test
    public void searchByNumberAndOpenDetail() {
        TestServer.login("13800000001");
        int all = TestServer.get().store().table("certificates").size();
        CredentialSearchAty aty = FirstFrame.start(CredentialSearchAty.class, new Intent()).get();
        CredentialSearchAdapter adapter = (CredentialSearchAdapter) aty.recyclerView.getAdapter();
        // 空编号：所有人的证书都在，不只是登录用户的
        TestServer.await(() -> adapter.getList().size() == Math.min(all, 10));
        TestServer.await(() -> aty.recyclerView.getChildCount() > 1);
        String first = ((TextView) aty.recyclerView.getChildAt(0).findViewById(R.id.tv_item)).getText().toString();
        assertTrue(first, first.startsWith("证书编号：" + adapter.getList().get(0).getNumber()));

        aty.edit.requestFocus();
        shadowOf(aty).setCurrentFocus(aty.edit);
        aty.edit.setText("LS2025");
        aty.edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        TestServer.await(() -> adapter.getList().size() == 1);
        List<Bean_Credential> list = adapter.getList();
        assertEquals("LS20250012", list.get(0).getNumber());
        assertEquals("朗诵艺术水平考级证书", list.get(0).getType());
        assertEquals("林晓", list.get(0).getName());

        TestServer.await(() -> aty.recyclerView.getChildCount() > 0);
        aty.recyclerView.getChildAt(0).performClick();
        Intent next = shadowOf(aty).getNextStartedActivity();
        assertEquals(CredentialDetailAty.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("partId"));
    }
}
