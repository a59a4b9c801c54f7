// Backend stand-in's paths for one area of the app (see Routes): mind maps (types, chapters with
// their sections, section search, a section's tree with its neighbours) and course videos
// (levels with their courses, a course's videos, course search).
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.BackendData.text;

final class MindMapsVideosRoutes {
    private MindMapsVideosRoutes() {
    }

    static void register(BackendServer server) {
        BackendData data = server.data;
        server.route("api/courseMap/getCourseMapType", (params, headers) -> BackendData.whole(data.all("mindMapTypes")));
        server.route("api/courseMap/getCourseMapList", (params, headers) -> {
            // The chapters of one type, each with its sections.
            int typeId = params.optInt("typeId", -1);
            List<JSONObject> chapters = new ArrayList<>();
            for (JSONObject chapter : data.all("mindMapChapters")) {
                if (chapter.optInt("typeId") == typeId) {
                    chapters.add(new JSONObject(chapter.toString())
                            .put("courseMapChapterList", new JSONArray(sections(data, chapter.getInt("courseMapId")))));
                }
            }
            return BackendData.whole(chapters);
        });
        server.route("api/courseMap/getSearchCourseMapPage", (params, headers) -> {
            // Sections whose title or any node of whose map holds the keyword; an empty one finds all.
            String keyword = text(params, "keyword");
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject section : data.all("mindMapSections")) {
                if (keyword.isEmpty() || section.optString("title").contains(keyword)
                        || nodeMentions(section.optJSONObject("content"), keyword)) {
                    found.add(row(section));
                }
            }
            return BackendData.page(found, params);
        });
        server.route("api/courseMap/getCourseMapDetails", (params, headers) -> {
            int id = params.optInt("courseMapChapterId", -1);
            JSONObject section = null;
            for (JSONObject candidate : data.all("mindMapSections")) {
                if (candidate.optInt("courseMapChapterId") == id) {
                    section = candidate;
                }
            }
            if (section == null) {
                throw new BackendServer.Failure(404, "导图不存在");
            }
            // The previous and next sections of the same chapter; 0 where there is none.
            List<JSONObject> siblings = sections(data, section.getInt("courseMapId"));
            int at = 0;
            while (siblings.get(at).getInt("courseMapChapterId") != id) {
                at++;
            }
            JSONObject detail = new JSONObject()
                    .put("courseMapChapterId", id)
                    .put("title", section.optString("title"))
                    .put("collectState", data.isCollected("courseMap", headers, id))
                    .put("prevId", at > 0 ? siblings.get(at - 1).getInt("courseMapChapterId") : 0)
                    .put("nextId", at + 1 < siblings.size() ? siblings.get(at + 1).getInt("courseMapChapterId") : 0)
                    .put("content", new JSONArray().put(node(section.getJSONObject("content"), "", "c" + id, new int[1])));
            if (params.optBoolean("needChapterList")) {
                detail.put("courseMapChapter", new JSONArray(siblings));
            }
            return detail;
        });

        server.route("api/videoCourse/getVideoLevelType", (params, headers) -> {
            // Every level with its courses, each course counting its videos.
            List<JSONObject> levels = new ArrayList<>();
            for (JSONObject level : data.all("videoLevels")) {
                JSONArray courses = new JSONArray();
                for (JSONObject course : data.all("videoCourses")) {
                    if (course.optInt("levelId") == level.getInt("levelId")) {
                        courses.put(course(data, course));
                    }
                }
                levels.add(new JSONObject(level.toString()).put("videoCourse", courses));
            }
            return BackendData.whole(levels);
        });
        server.route("api/videoCourse/getVideoList", (params, headers) ->
                BackendData.whole(videos(data, params.optInt("typeId", -1))));
        server.route("api/videoCourse/getSearchVideoTypePage", (params, headers) -> {
            // Courses whose title or one of whose videos' titles holds the keyword; an empty one finds all.
            String keyword = text(params, "keyword");
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject course : data.all("videoCourses")) {
                boolean hit = keyword.isEmpty() || course.optString("title").contains(keyword);
                for (JSONObject video : videos(data, course.getInt("typeId"))) {
                    hit = hit || video.optString("title").contains(keyword);
                }
                if (hit) {
                    found.add(course(data, course));
                }
            }
            return BackendData.page(found, params);
        });
    }

    /** The sections of one chapter, in id order, without their maps. */
    private static List<JSONObject> sections(BackendData data, int courseMapId) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject section : data.all("mindMapSections")) {
            if (section.optInt("courseMapId") == courseMapId) {
                out.add(row(section));
            }
        }
        out.sort(Comparator.comparingInt(s -> s.optInt("courseMapChapterId")));
        return out;
    }

    private static JSONObject row(JSONObject section) throws Exception {
        return new JSONObject().put("courseMapChapterId", section.getInt("courseMapChapterId"))
                .put("courseMapId", section.getInt("courseMapId")).put("title", section.optString("title"));
    }

    /** One node of a map as the app reads it: its own uid, its parent's uid and the section's. */
    private static JSONObject node(JSONObject source, String parentId, String chapterId, int[] counter) throws Exception {
        String uid = chapterId + "-" + counter[0]++;
        JSONArray children = new JSONArray();
        JSONArray sourceChildren = source.optJSONArray("children");
        for (int i = 0; sourceChildren != null && i < sourceChildren.length(); i++) {
            children.put(node(sourceChildren.getJSONObject(i), uid, chapterId, counter));
        }
        return new JSONObject().put("title", source.optString("title")).put("uid", uid)
                .put("parentId", parentId).put("chapterId", chapterId).put("children", children);
    }

    private static boolean nodeMentions(JSONObject node, String keyword) throws Exception {
        if (node == null) {
            return false;
        }
        if (node.optString("title").contains(keyword)) {
            return true;
        }
        JSONArray children = node.optJSONArray("children");
        for (int i = 0; children != null && i < children.length(); i++) {
            if (nodeMentions(children.getJSONObject(i), keyword)) {
                return true;
            }
        }
        return false;
    }

    private static JSONObject course(BackendData data, JSONObject course) throws Exception {
        return new JSONObject(course.toString()).put("childrenNum", videos(data, course.getInt("typeId")).size())
                .put("dataId", String.valueOf(course.getInt("typeId")));
    }

    /** The videos of one course in their serial order. */
    private static List<JSONObject> videos(BackendData data, int typeId) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject video : data.all("videos")) {
            if (video.optInt("typeId") == typeId) {
                out.add(video);
            }
        }
        out.sort(Comparator.comparingInt(v -> Integer.parseInt(v.optString("sn", "0"))));
        return out;
    }
}
