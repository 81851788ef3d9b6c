// Stand-in backend: app version, feedback, customer-service messages and picture uploads.
package stubs.server;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.obj;
import static stubs.server.StubServer.ok;

final class MiscApi {

    static JSONObject newVersion(StubServer.Req r) {
        JSONObject v = r.s.seed.getJSONObject("version");
        if (!v.getString("type").equals(r.str("type"))) {
            return StubServer.reply("300", "暂无新版本", null);
        }
        return ok("获取成功", obj("build", v.getString("build"), "content", v.getString("content"),
                "download", r.s.url(v.getString("download"))));
    }

    static JSONObject feedback(StubServer.Req r) {
        Store.User u = r.userOrNull();
        String content = r.str("content");
        if (content.isEmpty()) {
            throw fail("请输入反馈内容");
        }
        if (content.length() > 500) {
            throw fail("反馈内容不能超过500字");
        }
        r.s.feedback.add(obj("id", r.s.id(), "uid", u == null ? "" : u.uid, "mobile", r.str("mobile"), "content", content,
                "create_time", Store.time(Store.now())));
        return ok("感谢您的反馈", null);
    }

    static JSONObject noteList(StubServer.Req r) {
        Store.User u = r.user();
        List<JSONObject> list = Store.newestFirst(Store.mine(r.s.notes, u.uid), "at");
        return StubServer.page(r, Store.view(list, "at"), 15, "list");
    }

    static JSONObject sendNote(StubServer.Req r) {
        Store.User u = r.user();
        String content = r.str("content");
        if (content.isEmpty()) {
            throw fail("请输入内容");
        }
        long now = Store.now();
        r.s.notes.add(obj("uid", u.uid, "admin", "0", "content", content, "time", Store.time(now), "at", now));
        return ok("发送成功", null);
    }

    static JSONObject upload(StubServer.Req r) {
        r.user();
        Store.Upload f = r.files.get("file_upload");
        if (f == null || f.bytes.length == 0) {
            throw fail("请选择图片");
        }
        String name = r.s.id() + "_" + f.name.replaceAll("[^A-Za-z0-9._-]", "_");
        r.s.files.put(name, f);
        return ok("上传成功", obj("path", r.s.base + "/files/" + name));
    }
}
