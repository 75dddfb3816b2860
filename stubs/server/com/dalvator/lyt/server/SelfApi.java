// Backend stand-in: replaces the app's real server for tests and the start harness.
package com.dalvator.lyt.server;

/**
 * "我的"里的学习记录、提问、评价、老师认证、收藏
 */
public class SelfApi extends Api {

    public SelfApi(Store store) {
        super(store);
    }

    @Override
    public void addTo(BackendServer server) {
        new StudyApi(store).addTo(server);
        new QuestionApi(store).addTo(server);
        new MyCommentApi(store).addTo(server);
        new TeacherAuthApi(store).addTo(server);
        new CollectApi(store).addTo(server);
    }
}
