// Stand-in for the old IM SDK's TIMMessageListener (the in-process chat server lives in TIMManager).
package com.tencent;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
