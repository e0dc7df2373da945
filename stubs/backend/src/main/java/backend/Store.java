// Stand-in for the app's server (the PhalApi-style HTTP API behind http/APIService): the state
// (users, SMS codes, tokens, jobs, companies, deliveries, collections, comments, messages, menus ...)
// seeded from seed.json, and one method per Service.Action computing its answer from the request.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Pattern;

final class Store {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final long TOKEN_LIFE_MS = 7L * 24 * 3600 * 1000;
    static final long SMS_LIFE_MS = 5L * 60 * 1000;
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /** Separator the app puts between chosen job-type ids ("_#&&#_") and the one it saves ("|"). */
    private static final Pattern ID_SEP = Pattern.compile("_#&&#_|\\||,");

    /** A failed token check answers this code unless the action's caller checks another one. */
    static final class TokenException extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        TokenException(int code) {
            super("登录已失效，请重新登录");
            this.code = code;
        }
    }

    /** A refused request: answered as {code, msg}. */
    static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private record Sms(String code, String apiType, long expires) {
    }

    private record Session(int userId, long expires) {
    }

    private final String base;
    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    private final List<JsonObject> districts, jobTypes, companies, jobs, users, deliveries, comments,
            collections, applies, messages, menus, banners, pacesetters, governments, poor, povertyJobs,
            workshops, feedback = new ArrayList<>();
    private final Set<String> messageReads = new HashSet<>();
    private final Map<String, Sms> smsCodes = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Integer> uploadTokens = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, Integer> keywordHits = new HashMap<>();
    private final List<JsonObject> socketLog = new ArrayList<>();

    Store(String base) {
        this.base = base;
        // In this stub every record is read from seed.json into memory, and each change an action
        // makes lives only as long as this Store object. The real server keeps accounts,
        // deliveries and comments between runs.
        try (InputStream in = Store.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("backend/seed.json is not on the class path");
            }
            seed = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        districts = list("districts");
        jobTypes = list("job_types");
        companies = list("companies");
        jobs = list("jobs");
        users = list("users");
        deliveries = list("deliveries");
        comments = list("comments");
        collections = list("collections");
        applies = list("applies");
        messages = list("messages");
        menus = list("menus");
        banners = list("banners");
        pacesetters = list("pacesetters");
        governments = list("governments");
        poor = list("poor_households");
        povertyJobs = list("poverty_jobs");
        workshops = list("workshops");
        for (JsonObject r : list("message_reads")) {
            messageReads.add(i(r, "user_id") + ":" + i(r, "message_id"));
        }
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        if (seed.has(key)) {
            for (JsonElement e : seed.getAsJsonArray(key)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ dispatch

    /** Answers one API call; {@code action} is the normalised lower-case "service.action". */
    synchronized JsonObject call(String action, Map<String, String> f) {
        try {
            JsonObject answer = switch (action) {
                case "user_login.getverify" -> getVerify(f);
                case "user_login.login" -> login(f);
                case "user_login.editpassword" -> forgetPassword(f);
                case "user_login.serverexit" -> logout(f);
                case "user_user.getdetailbyid" -> userInfo(f);
                case "user_user.accomplishvitaeinfo" -> saveProfile(f);
                case "user_user.forgetpassword" -> changePassword(f);
                case "user_user.editphone" -> changePhone(f);
                case "user_user.applylist" -> applyList(f);
                case "user_feedback.addfeedback" -> addFeedback(f);
                case "common_pushdevice.bindingdevice" -> bindDevice(f);
                case "common_uploadimg.getuptoken" -> uploadToken(f);
                case "common_district.getchildren" -> districtChildren(f);
                case "common_district.getaddressid" -> addressId(f);
                case "common_jobtype.getfiltrationlist" -> jobTypeList(f);
                case "common_jobfilter.getjobfilterlist" -> jobFilterList();
                case "common_setting.aboutus" -> ok(seed.getAsJsonObject("about").deepCopy());
                case "terminal_appup.upload" -> appUpdate();
                case "terminal_banner.list" -> bannerList(f);
                case "terminal_menu.list" -> menuList(f);
                case "terminal_employee.list" -> pagedByArea(poor, f, this::poorRow);
                case "terminal_poverty.list" -> pagedByArea(povertyJobs, f, this::povertyRow);
                case "terminal_workshop.list" -> pagedByArea(workshops, f, this::workshopRow);
                case "terminal_workshop.details" -> workshopDetail(f);
                case "government_menu.details" -> policyConsult(f);
                case "user_company.pacesetter" -> pacesetterList(f);
                case "user_company.getdetailbyid" -> companyDetail(f);
                case "user_company.companylist" -> companyList(f);
                case "user_job.joblist" -> jobList(f);
                case "user_job.joblistnew" -> jobListNew(f);
                case "user_job.getdetailbyid", "user_job.getdetailbyidnew" -> jobDetail(f);
                case "user_job.hotjob" -> hotJobs();
                case "user_job.apply" -> apply(f);
                case "user_collection.addcollection" -> addCollection(f);
                case "user_collection.delcollection" -> delCollection(f);
                case "user_collection.listcollection" -> listCollection(f);
                case "user_interview.sendinterver" -> sendCv(f);
                case "user_interview.interviewjoblist" -> deliveryList(f, false);
                case "user_interview.interviewjoblistnew" -> deliveryList(f, true);
                case "user_interview.interviewerprocessnew" -> deliveryProgress(f);
                case "user_comments.companycommentslist" -> companyComments(f);
                case "user_comments.usercommentslist" -> myComments(f);
                case "user_comments.usercommentsadd" -> addComment(f);
                case "user_comments.getcommentsdetail" -> commentDetail(f);
                case "user_message.messagehomepage", "user_message.messageindex" -> messageCounts(f);
                case "user_message.systemmessagelist" -> systemMessages(f, false);
                case "user_message.systemmessagelistnew" -> systemMessages(f, true);
                case "user_message.systemmessagedetailsnew" -> systemMessageDetail(f);
                case "user_message.messagerecordview" -> readAllSystemMessages(f);
                case "user_message.interviewrecordview" -> readAllDeliveries(f);
                default -> null;
            };
            return answer;
        } catch (TokenException e) {
            return result(e.code, e.getMessage());
        } catch (Refusal e) {
            return result(e.code, e.getMessage());
        }
    }

    // ------------------------------------------------------------------ helpers

    static JsonObject result(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject ok(JsonElement data) {
        JsonObject o = result(1, "success");
        o.add("data", data);
        return o;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k) {
        String v = s(o, k);
        try {
            return v.isEmpty() ? 0 : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double d(JsonObject o, String k) {
        String v = s(o, k);
        try {
            return v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String arg(Map<String, String> f, String k) {
        String v = f.get(k);
        return v == null ? "" : v.trim();
    }

    private static int intArg(Map<String, String> f, String k, int def) {
        try {
            return Integer.parseInt(arg(f, k));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static JsonObject byId(List<JsonObject> list, int id) {
        for (JsonObject o : list) {
            if (i(o, "id") == id) {
                return o;
            }
        }
        return null;
    }

    private static int nextId(List<JsonObject> list) {
        int max = 0;
        for (JsonObject o : list) {
            max = Math.max(max, i(o, "id"));
        }
        return max + 1;
    }

    /** Image names in the seed are served under /img/; full addresses pass unchanged. */
    String img(String name) {
        if (name == null || name.isEmpty() || name.startsWith("http")) {
            return name == null ? "" : name;
        }
        return base + "/img/" + name;
    }

    /** "page:N" in the seed means this server's article page N. */
    String link(String v) {
        return v.startsWith("page:") ? base + "/page/?id=" + v.substring(5) : v;
    }

    /** One page of rows plus the paging numbers; page is 1-based. */
    private static JsonObject page(List<JsonObject> rows, Map<String, String> f, int defCount) {
        int page = Math.max(1, intArg(f, "page", 1));
        int count = intArg(f, "count", defCount);
        if (count <= 0) {
            count = defCount;
        }
        JsonArray list = new JsonArray();
        for (int k = (page - 1) * count; k < rows.size() && k < page * count; k++) {
            list.add(rows.get(k));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("total", rows.size());
        data.addProperty("page", page);
        data.addProperty("count", count);
        return data;
    }

    private String newSecret(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    // ------------------------------------------------------------------ users, SMS, tokens

    private JsonObject userByPhone(String phone) {
        for (JsonObject u : users) {
            if (s(u, "phone").equals(phone)) {
                return u;
            }
        }
        return null;
    }

    /** The user of a live token, or null (guest, unknown or expired token). */
    private JsonObject userOf(Map<String, String> f) {
        String token = arg(f, "token");
        Session session = sessions.get(token);
        if (session == null) {
            return null;
        }
        if (session.expires() < System.currentTimeMillis()) {
            sessions.remove(token);
            return null;
        }
        return byId(users, session.userId());
    }

    private JsonObject requireUser(Map<String, String> f) {
        return requireUser(f, -2);
    }

    private JsonObject requireUser(Map<String, String> f, int failCode) {
        JsonObject u = userOf(f);
        if (u == null) {
            throw new TokenException(failCode);
        }
        return u;
    }

    /** The signed-in user, else the one named by user_id (the old job/company screens send only that). */
    private JsonObject viewer(Map<String, String> f) {
        JsonObject u = userOf(f);
        if (u == null && !arg(f, "user_id").isEmpty()) {
            u = byId(users, intArg(f, "user_id", -1));
        }
        return u;
    }

    String lastSmsCode(String phone) {
        synchronized (this) {
            return lastSms.get(phone);
        }
    }

    private JsonObject getVerify(Map<String, String> f) {
        String phone = arg(f, "phone");
        String apiType = arg(f, "api_type");
        if (!PHONE.matcher(phone).matches()) {
            return result(0, "手机号格式不正确");
        }
        if ("edit".equals(apiType) && userByPhone(phone) != null) {
            return result(0, "该手机号已被注册");
        }
        if ("forget".equals(apiType) && userByPhone(phone) == null) {
            return result(0, "该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, new Sms(code, apiType, System.currentTimeMillis() + SMS_LIFE_MS));
        lastSms.put(phone, code);
        // In this stub the code only goes to standard output and into lastSms, where lastSmsCode
        // can read it back, and no text message is sent. The real server's verify call sends the
        // code to the phone by SMS.
        System.out.println("[backend SMS] to " + phone + ": 您的验证码是 " + code + "（" + apiType + "），5分钟内有效。");
        return result(1, "验证码已发送");
    }

    /** Checks and uses up the code sent to the phone. */
    private boolean takeCode(String phone, String code) {
        Sms sms = smsCodes.get(phone);
        if (sms == null || code.isEmpty() || !sms.code().equals(code) || sms.expires() < System.currentTimeMillis()) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    private JsonObject login(Map<String, String> f) {
        String account = arg(f, "account");
        String password = arg(f, "password");
        String code = arg(f, "code");
        if (!PHONE.matcher(account).matches()) {
            return result(0, "手机号格式不正确");
        }
        JsonObject u = userByPhone(account);
        boolean byPassword = "1".equals(arg(f, "type")) || (!password.isEmpty() && code.isEmpty());
        if (byPassword) {
            if (u == null) {
                return result(0, "该手机号未注册，请使用验证码登录");
            }
            if (s(u, "password").isEmpty()) {
                return result(0, "该账号未设置密码，请使用验证码登录");
            }
            if (!s(u, "password").equals(password)) {
                return result(0, "账号或密码错误");
            }
        } else {
            if (!takeCode(account, code)) {
                return result(0, "验证码错误或已过期");
            }
            if (u == null) {
                u = new JsonObject();
                int id = nextId(users);
                u.addProperty("id", id);
                u.addProperty("phone", account);
                u.addProperty("password", "");
                for (String k : new String[]{"name", "sex", "birthday", "work_age", "job_list", "picture", "national", "address", "device"}) {
                    u.addProperty(k, "");
                }
                u.addProperty("accid", "u" + id);
                u.addProperty("im_token", newSecret(8));
                users.add(u);
            }
        }
        String token = newSecret(16);
        sessions.put(token, new Session(i(u, "id"), System.currentTimeMillis() + TOKEN_LIFE_MS));
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("userSig", newSecret(12));
        data.addProperty("account", s(u, "phone"));
        data.addProperty("password", !s(u, "password").isEmpty());
        JsonObject role = new JsonObject();
        role.addProperty("id", s(u, "id"));
        role.addProperty("phone", s(u, "phone"));
        role.addProperty("accid", s(u, "accid"));
        role.addProperty("token", s(u, "im_token"));
        role.addProperty("device", s(u, "device"));
        role.addProperty("name", s(u, "name"));
        role.addProperty("picture", img(s(u, "picture")));
        data.add("role_info", role);
        JsonObject answer = ok(data);
        answer.addProperty("msg", "登录成功");
        return answer;
    }

    private static String passwordProblem(String p) {
        if (p.length() < 6 || p.length() > 16) {
            return "密码长度为6-16位";
        }
        return null;
    }

    private JsonObject forgetPassword(Map<String, String> f) {
        String account = arg(f, "account");
        String password = arg(f, "password");
        JsonObject u = userByPhone(account);
        if (u == null) {
            return result(0, "该手机号未注册");
        }
        String problem = passwordProblem(password);
        if (problem != null) {
            return result(0, problem);
        }
        if (!takeCode(account, arg(f, "code"))) {
            return result(0, "验证码错误或已过期");
        }
        u.addProperty("password", password);
        return result(1, "密码重置成功");
    }

    private JsonObject changePassword(Map<String, String> f) {
        JsonObject u = requireUser(f);
        String old = arg(f, "old_password");
        String p1 = arg(f, "new_password_1");
        String p2 = arg(f, "new_password_2");
        if (!s(u, "password").isEmpty() && !s(u, "password").equals(old)) {
            return result(0, "原密码错误");
        }
        String problem = passwordProblem(p1);
        if (problem != null) {
            return result(0, problem);
        }
        if (!p1.equals(p2)) {
            return result(0, "两次输入的密码不一致");
        }
        u.addProperty("password", p1);
        return result(1, "密码设置成功");
    }

    private JsonObject changePhone(Map<String, String> f) {
        JsonObject u = requireUser(f);
        String phone = arg(f, "new_phone");
        if (!PHONE.matcher(phone).matches()) {
            return result(0, "手机号格式不正确");
        }
        JsonObject other = userByPhone(phone);
        if (other != null && other != u) {
            return result(0, "该手机号已被注册");
        }
        if (!takeCode(phone, arg(f, "verify_code"))) {
            return result(0, "验证码错误或已过期");
        }
        u.addProperty("phone", phone);
        return result(1, "手机号修改成功");
    }

    private JsonObject logout(Map<String, String> f) {
        requireUser(f);
        sessions.remove(arg(f, "token"));
        return result(1, "已退出登录");
    }

    private JsonObject bindDevice(Map<String, String> f) {
        JsonObject u = requireUser(f);
        if (arg(f, "device").isEmpty()) {
            return result(0, "设备号不能为空");
        }
        u.addProperty("device", arg(f, "device"));
        u.addProperty("device_type", arg(f, "device_type"));
        return result(1, "绑定成功");
    }

    private JsonObject addFeedback(Map<String, String> f) {
        JsonObject u = requireUser(f);
        String content = arg(f, "content");
        if (content.isEmpty()) {
            return result(0, "反馈内容不能为空");
        }
        JsonObject fb = new JsonObject();
        fb.addProperty("id", feedback.size() + 1);
        fb.addProperty("user_id", i(u, "id"));
        fb.addProperty("content", content);
        fb.addProperty("createat", now());
        feedback.add(fb);
        return result(1, "反馈已提交");
    }

    // ------------------------------------------------------------------ profile

    private String workAgeName(String id) {
        for (JsonElement e : seed.getAsJsonObject("filters").getAsJsonArray("job_work_age")) {
            if (s(e.getAsJsonObject(), "id").equals(id)) {
                return s(e.getAsJsonObject(), "name");
            }
        }
        return "";
    }

    private String jobTypeNames(String ids) {
        List<String> names = new ArrayList<>();
        for (String id : ID_SEP.split(ids)) {
            if (id.isEmpty()) {
                continue;
            }
            JsonObject t = byId(jobTypes, parse(id));
            if (t != null) {
                names.add(s(t, "name"));
            }
        }
        return String.join("|", names);
    }

    private static int parse(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String age(String birthday) {
        if (birthday.length() < 10) {
            return "";
        }
        try {
            java.time.LocalDate b = java.time.LocalDate.parse(birthday.substring(0, 10));
            return String.valueOf(java.time.Period.between(b, java.time.LocalDate.now()).getYears());
        } catch (java.time.DateTimeException e) {
            return "";
        }
    }

    private JsonObject userInfo(Map<String, String> f) {
        JsonObject u = requireUser(f);
        int uid = i(u, "id");
        JsonObject role = new JsonObject();
        role.addProperty("id", s(u, "id"));
        role.addProperty("name", s(u, "name"));
        role.addProperty("phone", s(u, "contact_phone").isEmpty() ? s(u, "phone") : s(u, "contact_phone"));
        role.addProperty("sex", s(u, "sex"));
        role.addProperty("birthday", s(u, "birthday"));
        role.addProperty("age", age(s(u, "birthday")));
        role.addProperty("work_age", s(u, "work_age"));
        role.addProperty("work_age_name", workAgeName(s(u, "work_age")));
        role.addProperty("job_list", s(u, "job_list"));
        role.addProperty("job_name", jobTypeNames(s(u, "job_list")));
        role.addProperty("picture", img(s(u, "picture")));
        role.addProperty("picture_edit", s(u, "picture"));
        role.addProperty("national", s(u, "national"));
        role.addProperty("address", s(u, "address"));
        role.addProperty("accid", s(u, "accid"));
        role.addProperty("interviewer_count", String.valueOf(count(deliveries, r -> i(r, "user_id") == uid)));
        role.addProperty("apply_count", String.valueOf(count(applies, r -> i(r, "user_id") == uid)));
        role.addProperty("collection_count", String.valueOf(count(collections, r -> i(r, "user_id") == uid)));
        JsonObject data = new JsonObject();
        data.add("role_info", role);
        data.add("job_work_ages", plainFilter("job_work_age"));
        return ok(data);
    }

    private static int count(List<JsonObject> list, Predicate<JsonObject> p) {
        int n = 0;
        for (JsonObject o : list) {
            if (p.test(o)) {
                n++;
            }
        }
        return n;
    }

    private JsonObject saveProfile(Map<String, String> f) {
        JsonObject u = requireUser(f, -5);
        String name = arg(f, "name");
        String sex = arg(f, "sex");
        String phone = arg(f, "phone");
        if (name.isEmpty()) {
            return result(0, "姓名不能为空");
        }
        if (!sex.equals("1") && !sex.equals("2")) {
            return result(0, "请选择性别");
        }
        if (!phone.isEmpty() && !PHONE.matcher(phone).matches()) {
            return result(0, "联系电话格式不正确");
        }
        if (!arg(f, "work_age").isEmpty() && workAgeName(arg(f, "work_age")).isEmpty()) {
            return result(0, "工作经验不正确");
        }
        if (!arg(f, "job_list").isEmpty() && jobTypeNames(arg(f, "job_list")).isEmpty()) {
            return result(0, "期望职位不正确");
        }
        u.addProperty("name", name);
        u.addProperty("sex", sex);
        for (String k : new String[]{"picture", "birthday", "work_age", "job_list", "national", "address"}) {
            if (f.containsKey(k)) {
                u.addProperty(k, arg(f, k));
            }
        }
        if (!phone.isEmpty()) {
            u.addProperty("contact_phone", phone);
        }
        return result(1, "保存成功");
    }

    private JsonObject uploadToken(Map<String, String> f) {
        JsonObject u = requireUser(f);
        String token = newSecret(12);
        uploadTokens.put(token, i(u, "id"));
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("key", "u" + i(u, "id") + "_" + System.currentTimeMillis() + ".jpg");
        return ok(data);
    }

    /** Stores an uploaded file; a given upload token must be one this server issued. Returns the key. */
    synchronized String storeUpload(String key, String token, byte[] bytes) {
        if (token != null && !token.isEmpty() && !uploadTokens.containsKey(token)) {
            throw new Refusal(401, "invalid upload token");
        }
        if (key == null || key.isEmpty()) {
            key = "upload_" + newSecret(6);
        }
        uploads.put(key, bytes);
        return key;
    }

    synchronized byte[] upload(String key) {
        return uploads.get(key);
    }

    // ------------------------------------------------------------------ districts, types, filters

    private JsonObject districtChildren(Map<String, String> f) {
        int pid = arg(f, "id").isEmpty() ? 0 : intArg(f, "id", -1);
        JsonArray data = new JsonArray();
        for (JsonObject dd : districts) {
            if (i(dd, "pid") == pid) {
                JsonObject o = new JsonObject();
                o.addProperty("id", i(dd, "id"));
                o.addProperty("name", s(dd, "name"));
                o.addProperty("adcode", s(dd, "adcode"));
                data.add(o);
            }
        }
        return ok(data);
    }

    private JsonObject districtByAdcode(String adcode) {
        for (JsonObject dd : districts) {
            if (s(dd, "adcode").equals(adcode)) {
                return dd;
            }
        }
        return null;
    }

    private String districtName(int id) {
        JsonObject dd = byId(districts, id);
        return dd == null ? "" : s(dd, "name");
    }

    private JsonObject addressId(Map<String, String> f) {
        JsonObject area = districtByAdcode(arg(f, "adcode"));
        if (area == null) {
            return result(0, "暂未开通该地区");
        }
        // Walk up: an adcode may name an area, a city or a province.
        List<JsonObject> chain = new ArrayList<>();
        for (JsonObject x = area; x != null; x = i(x, "pid") == 0 ? null : byId(districts, i(x, "pid"))) {
            chain.add(0, x);
        }
        JsonObject prov = chain.get(0);
        JsonObject city = chain.size() > 1 ? chain.get(1) : prov;
        JsonObject ar = chain.get(chain.size() - 1);
        JsonObject data = new JsonObject();
        data.addProperty("province", i(prov, "id"));
        data.addProperty("city", i(city, "id"));
        data.addProperty("area", i(ar, "id"));
        data.addProperty("province_name", s(prov, "name"));
        data.addProperty("city_name", s(city, "name"));
        data.addProperty("area_name", s(ar, "name"));
        return ok(data);
    }

    private JsonObject jobTypeList(Map<String, String> f) {
        int pid = arg(f, "pid").isEmpty() ? 0 : intArg(f, "pid", -1);
        JsonArray data = new JsonArray();
        for (JsonObject t : jobTypes) {
            if (i(t, "pid") == pid) {
                JsonObject o = new JsonObject();
                o.addProperty("id", s(t, "id"));
                o.addProperty("name", s(t, "name"));
                o.addProperty("pid", s(t, "pid"));
                data.add(o);
            }
        }
        return ok(data);
    }

    private JsonArray plainFilter(String key) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonObject("filters").getAsJsonArray(key)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", i(e.getAsJsonObject(), "id"));
            o.addProperty("name", s(e.getAsJsonObject(), "name"));
            out.add(o);
        }
        return out;
    }

    private JsonObject jobFilterList() {
        JsonObject data = new JsonObject();
        for (String k : new String[]{"job_money_inter", "job_education", "job_work_age"}) {
            data.add(k, plainFilter(k));
        }
        JsonObject o = ok(data);
        o.addProperty("code", "1");
        return o;
    }

    private String filterName(String key, int id) {
        for (JsonElement e : seed.getAsJsonObject("filters").getAsJsonArray(key)) {
            if (i(e.getAsJsonObject(), "id") == id) {
                return s(e.getAsJsonObject(), "name");
            }
        }
        return "";
    }

    private JsonObject appUpdate() {
        JsonObject u = seed.getAsJsonObject("app_update");
        JsonObject data = new JsonObject();
        data.addProperty("current", s(u, "current"));
        data.addProperty("force", i(u, "force"));
        data.addProperty("content", s(u, "content"));
        data.addProperty("version_name", s(u, "version_name"));
        data.addProperty("address", base + "/apk/app.apk");
        return ok(data);
    }

    String appVersion() {
        return s(seed.getAsJsonObject("app_update"), "version_name") + " (" + s(seed.getAsJsonObject("app_update"), "current") + ")";
    }

    // ------------------------------------------------------------------ area matching

    /** The most specific district id the request names (area, else city, else province, else adcode). */
    private int areaArg(Map<String, String> f) {
        for (String k : new String[]{"area", "city", "province"}) {
            int v = intArg(f, k, 0);
            if (v > 0) {
                return v;
            }
        }
        JsonObject byCode = districtByAdcode(arg(f, "adcode"));
        return byCode == null ? 0 : i(byCode, "id");
    }

    /** A row with area/city/province ids (or only an area id) lies in district {@code want}. */
    private boolean inArea(JsonObject row, int want) {
        if (want <= 0) {
            return true;
        }
        for (int x = i(row, "area"); x > 0; ) {
            if (x == want) {
                return true;
            }
            JsonObject dd = byId(districts, x);
            x = dd == null ? 0 : i(dd, "pid");
        }
        return i(row, "city") == want || i(row, "province") == want;
    }

    // ------------------------------------------------------------------ jobs

    private JsonObject companyOf(JsonObject job) {
        return byId(companies, i(job, "company_id"));
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371.0;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    private static String km(double v) {
        return v < 1 ? Math.round(v * 1000) + "m" : String.format(Locale.ROOT, "%.1fkm", v);
    }

    /** Jobs that pass every filter the request sets, in the order the sort asks for. */
    private List<JsonObject> findJobs(Map<String, String> f, String educationKey, int sort) {
        int area = areaArg(f);
        int money = intArg(f, "money_inter", 0);
        int education = intArg(f, educationKey, 0);
        int workAge = intArg(f, "work_age", 0);
        int companyId = intArg(f, "company_id", 0);
        String keyword = arg(f, "keyword");
        Set<Integer> typeIds = new HashSet<>();
        for (String id : ID_SEP.split(arg(f, "jobs_id"))) {
            if (!id.isEmpty()) {
                typeIds.add(parse(id));
            }
        }
        boolean category = "1".equals(arg(f, "category"));
        boolean urgent = "1".equals(arg(f, "is_top"));
        if (!keyword.isEmpty() && "1".equals(arg(f, "page"))) {
            keywordHits.merge(keyword, 1, Integer::sum);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : jobs) {
            if (i(j, "status") != 1 || !inArea(j, area) || (money > 0 && i(j, "money_inter_id") != money)
                    || (education > 0 && i(j, "education_id") != education)
                    || (workAge > 0 && i(j, "work_age_id") != workAge)
                    || (companyId > 0 && i(j, "company_id") != companyId)
                    || (category && i(j, "category") != 1) || (urgent && i(j, "is_top") != 1)) {
                continue;
            }
            if (!typeIds.isEmpty()) {
                JsonObject t = byId(jobTypes, i(j, "jobtype_id"));
                if (!typeIds.contains(i(j, "jobtype_id")) && (t == null || !typeIds.contains(i(t, "pid")))) {
                    continue;
                }
            }
            if (!keyword.isEmpty()) {
                JsonObject c = companyOf(j);
                JsonObject t = byId(jobTypes, i(j, "jobtype_id"));
                String hay = s(j, "job") + " " + s(c, "companyName") + " " + s(j, "weal") + " " + s(t, "name") + " " + s(c, "industry_name");
                if (!hay.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) {
                    continue;
                }
            }
            out.add(j);
        }
        double lat = num(f, "user_lat");
        double lng = num(f, "user_long");
        Comparator<JsonObject> order;
        if (sort == 2 && (lat != 0 || lng != 0)) {
            order = Comparator.comparingDouble(j -> distanceKm(lat, lng, d(j, "lat"), d(j, "lng")));
        } else if (sort == 3) {
            order = Comparator.comparing((JsonObject j) -> s(j, "createat")).reversed();
        } else {
            order = Comparator.comparingInt((JsonObject j) -> i(j, "is_top")).reversed()
                    .thenComparing(Comparator.comparingInt((JsonObject j) -> i(j, "visitcount")).reversed());
        }
        out.sort(order.thenComparingInt(j -> i(j, "id")));
        return out;
    }

    private static double num(Map<String, String> f, String k) {
        try {
            return Double.parseDouble(arg(f, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private String distanceText(JsonObject j, Map<String, String> f) {
        double lat = num(f, "user_lat");
        double lng = num(f, "user_long");
        return lat == 0 && lng == 0 ? "" : km(distanceKm(lat, lng, d(j, "lat"), d(j, "lng")));
    }

    /** Row of the new home list, the search results and the similar jobs (JobRecModle). */
    private JsonObject jobRow(JsonObject j, Map<String, String> f) {
        JsonObject c = companyOf(j);
        JsonObject o = new JsonObject();
        o.addProperty("id", s(j, "id"));
        o.addProperty("job", s(j, "job"));
        o.addProperty("money_inter", s(j, "money_inter"));
        o.addProperty("visitcount", i(j, "visitcount"));
        o.addProperty("companyName", s(c, "companyName"));
        o.addProperty("address", districtName(i(j, "area")) + s(j, "address"));
        o.addProperty("source", i(j, "source"));
        o.addProperty("weal", s(j, "weal"));
        o.addProperty("logo", img(s(c, "logo")));
        o.addProperty("is_top", i(j, "is_top"));
        o.addProperty("createat", s(j, "createat"));
        o.addProperty("distance", distanceText(j, f));
        return o;
    }

    private JsonObject jobListNew(Map<String, String> f) {
        int sort = intArg(f, "sort", 1);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject j : findJobs(f, "source", sort)) {
            rows.add(jobRow(j, f));
        }
        return ok(page(rows, f, 10));
    }

    /** Row of the old filtered list (JobListResult): names plus a nested company. */
    private JsonObject jobListRow(JsonObject j, Map<String, String> f) {
        JsonObject c = companyOf(j);
        JsonObject o = jobRow(j, f);
        o.addProperty("province", districtName(i(j, "province")));
        o.addProperty("city", districtName(i(j, "city")));
        o.addProperty("area", districtName(i(j, "area")));
        o.addProperty("address", s(j, "address"));
        o.addProperty("education", filterName("job_education", i(j, "education_id")));
        o.addProperty("work_age", filterName("job_work_age", i(j, "work_age_id")));
        o.addProperty("company_id", i(j, "company_id"));
        JsonObject company = new JsonObject();
        company.addProperty("id", i(c, "id"));
        company.addProperty("logo", img(s(c, "logo")));
        company.addProperty("companyName", s(c, "companyName"));
        o.add("company", company);
        return o;
    }

    private JsonObject jobList(Map<String, String> f) {
        boolean near = !arg(f, "user_lat").isEmpty() && !arg(f, "user_long").isEmpty();
        int sort = near ? 2 : "1".equals(arg(f, "is_top")) ? 1 : 3;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject j : findJobs(f, "education", sort)) {
            rows.add(jobListRow(j, f));
        }
        return ok(page(rows, f, 10));
    }

    private boolean collected(JsonObject u, String type, int id) {
        return u != null && count(collections, c -> i(c, "user_id") == i(u, "id") && s(c, "type").equals(type) && i(c, "target_id") == id) > 0;
    }

    private JsonObject jobDetail(Map<String, String> f) {
        JsonObject j = byId(jobs, intArg(f, "id", -1));
        if (j == null) {
            return result(0, "该职位不存在");
        }
        JsonObject u = viewer(f);
        int jid = i(j, "id");
        j.addProperty("visitcount", i(j, "visitcount") + 1);
        JsonObject c = companyOf(j);
        JsonObject data = new JsonObject();
        data.addProperty("id", jid);
        data.addProperty("company_id", i(j, "company_id"));
        data.addProperty("job", s(j, "job"));
        data.addProperty("money_inter", s(j, "money_inter"));
        data.addProperty("province", districtName(i(j, "province")));
        data.addProperty("city", districtName(i(j, "city")));
        data.addProperty("area", districtName(i(j, "area")));
        data.addProperty("education", filterName("job_education", i(j, "education_id")));
        data.addProperty("work_age", filterName("job_work_age", i(j, "work_age_id")));
        data.addProperty("visitcount", i(j, "visitcount"));
        data.addProperty("companyName", s(c, "companyName"));
        data.addProperty("update_time", s(j, "update_time"));
        data.addProperty("createat", s(j, "createat"));
        data.addProperty("weal", s(j, "weal"));
        data.addProperty("work_rules", s(j, "work_rules"));
        data.addProperty("jobs_conditions", s(j, "jobs_conditions"));
        data.addProperty("address", s(j, "address"));
        data.addProperty("recruitment", i(j, "recruitment"));
        data.addProperty("status", i(j, "status"));
        data.addProperty("distance", distanceText(j, f));
        data.addProperty("share_url", base + "/share?type=job&id=");
        data.addProperty("video", img(s(j, "video")));
        JsonObject server = c != null && c.has("server") ? c.getAsJsonObject("server") : null;
        if (server != null) {
            data.add("server", server.deepCopy());
            data.addProperty("server_phone", s(server, "phone"));
        } else {
            data.addProperty("server_phone", s(c, "contactNumber"));
        }
        JsonObject info = new JsonObject();
        info.addProperty("company_id", i(c, "id"));
        info.addProperty("logo", img(s(c, "logo")));
        info.addProperty("type_name", s(c, "type_name"));
        info.addProperty("companyName", s(c, "companyName"));
        info.addProperty("industry_name", s(c, "industry_name"));
        info.addProperty("companySize_name", s(c, "companySize_name"));
        info.addProperty("contactNumber", s(c, "contactNumber"));
        info.addProperty("introduction", s(c, "profile"));
        info.addProperty("address", s(c, "address"));
        data.add("companyInfo", info);
        JsonArray images = new JsonArray();
        JsonArray pictures = new JsonArray();
        if (j.has("images")) {
            for (JsonElement e : j.getAsJsonArray("images")) {
                images.add(img(e.getAsString()));
                JsonObject p = new JsonObject();
                p.addProperty("picture", img(e.getAsString()));
                p.addProperty("is_video", false);
                pictures.add(p);
            }
        }
        data.add("images", images);
        data.add("job_picture", pictures);
        int uid = u == null ? -1 : i(u, "id");
        data.addProperty("is_collection_job", collected(u, "jobs", jid) ? 1 : 0);
        data.addProperty("interview_number", count(deliveries, r -> i(r, "user_id") == uid && i(r, "job_id") == jid));
        data.addProperty("is_apply", count(applies, r -> i(r, "user_id") == uid && i(r, "job_id") == jid) > 0 ? 1 : 0);
        // Similar: open jobs of the same type family, nearest area first, then the same company.
        JsonObject type = byId(jobTypes, i(j, "jobtype_id"));
        int family = type == null ? 0 : i(type, "pid");
        List<JsonObject> similar = new ArrayList<>();
        for (JsonObject o : jobs) {
            JsonObject t = byId(jobTypes, i(o, "jobtype_id"));
            boolean related = (t != null && i(t, "pid") == family) || i(o, "company_id") == i(j, "company_id");
            if (i(o, "id") != jid && i(o, "status") == 1 && related) {
                similar.add(o);
            }
        }
        similar.sort(Comparator.comparingInt((JsonObject o) -> i(o, "area") == i(j, "area") ? 0 : i(o, "city") == i(j, "city") ? 1 : 2)
                .thenComparingInt(o -> -i(o, "visitcount")));
        JsonArray sim = new JsonArray();
        for (int k = 0; k < similar.size() && k < 5; k++) {
            sim.add(jobRow(similar.get(k), f));
        }
        data.add("similar_job", sim);
        return ok(data);
    }

    private JsonObject hotJobs() {
        Map<String, Integer> score = new LinkedHashMap<>();
        for (JsonObject j : jobs) {
            if (i(j, "status") == 1) {
                score.merge(s(j, "job").replaceAll("（.*）", ""), i(j, "visitcount"), Integer::sum);
            }
        }
        keywordHits.forEach((k, v) -> score.merge(k, v * 100, Integer::sum));
        List<Map.Entry<String, Integer>> ranked = new ArrayList<>(score.entrySet());
        ranked.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
        JsonArray data = new JsonArray();
        for (int k = 0; k < ranked.size() && k < 9; k++) {
            JsonObject o = new JsonObject();
            o.addProperty("job", ranked.get(k).getKey());
            data.add(o);
        }
        return ok(data);
    }

    // ------------------------------------------------------------------ companies, collections

    private JsonObject companyDetail(Map<String, String> f) {
        JsonObject c = byId(companies, intArg(f, "id", -1));
        if (c == null) {
            return result(0, "该企业不存在");
        }
        JsonObject u = viewer(f);
        JsonObject data = new JsonObject();
        data.addProperty("id", i(c, "id"));
        data.addProperty("logo", img(s(c, "logo")));
        data.addProperty("companyName", s(c, "companyName"));
        data.addProperty("type_name", s(c, "type_name"));
        data.addProperty("companySize_name", s(c, "companySize_name"));
        data.addProperty("industry_name", s(c, "industry_name"));
        data.addProperty("profile", s(c, "profile"));
        data.addProperty("address", s(c, "address"));
        data.addProperty("province", districtName(i(c, "province")));
        data.addProperty("city", districtName(i(c, "city")));
        data.addProperty("area", districtName(i(c, "area")));
        data.addProperty("contactNumber", s(c, "contactNumber"));
        data.addProperty("share_url", base + "/share?type=company&id=");
        data.addProperty("is_collection_company", collected(u, "company", i(c, "id")) ? 1 : 0);
        data.addProperty("job_count", count(jobs, j -> i(j, "company_id") == i(c, "id") && i(j, "status") == 1));
        return ok(data);
    }

    /** The company list: all companies, or those of one city id; a token that is sent must be live. */
    private JsonObject companyList(Map<String, String> f) {
        if (!arg(f, "token").isEmpty()) {
            requireUser(f, -5);
        }
        int city = intArg(f, "city", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : companies) {
            if (city == 0 || i(c, "city") == city) {
                JsonObject o = new JsonObject();
                o.addProperty("company_id", String.valueOf(i(c, "id")));
                o.addProperty("company_logo", img(s(c, "logo")));
                o.addProperty("company_name", s(c, "companyName"));
                o.addProperty("company_attribute", s(c, "type_name"));
                o.addProperty("company_industry", s(c, "industry_name"));
                o.addProperty("total", String.valueOf(count(jobs, j -> i(j, "company_id") == i(c, "id") && i(j, "status") == 1)));
                rows.add(o);
            }
        }
        // The company list screen reads code 0 as success.
        JsonObject answer = result(0, "success");
        answer.add("data", page(rows, f, 10));
        return answer;
    }

    /** jobs_id set means a job; else company_id names a company. */
    private String[] collectionTarget(Map<String, String> f) {
        if (!arg(f, "jobs_id").isEmpty()) {
            int id = intArg(f, "jobs_id", -1);
            if (byId(jobs, id) == null) {
                throw new Refusal(0, "该职位不存在");
            }
            return new String[]{"jobs", String.valueOf(id)};
        }
        int id = intArg(f, "company_id", -1);
        if (byId(companies, id) == null) {
            throw new Refusal(0, "该企业不存在");
        }
        return new String[]{"company", String.valueOf(id)};
    }

    private JsonObject addCollection(Map<String, String> f) {
        JsonObject u = requireUser(f);
        String[] t = collectionTarget(f);
        int id = Integer.parseInt(t[1]);
        if (!collected(u, t[0], id)) {
            JsonObject c = new JsonObject();
            c.addProperty("user_id", i(u, "id"));
            c.addProperty("type", t[0]);
            c.addProperty("target_id", id);
            c.addProperty("createat", now());
            collections.add(c);
        }
        return result(1, "收藏成功");
    }

    private JsonObject delCollection(Map<String, String> f) {
        JsonObject u = requireUser(f);
        String[] t = collectionTarget(f);
        int id = Integer.parseInt(t[1]);
        boolean removed = collections.removeIf(c -> i(c, "user_id") == i(u, "id") && s(c, "type").equals(t[0]) && i(c, "target_id") == id);
        return removed ? result(1, "已取消收藏") : result(0, "尚未收藏");
    }

    /** Row shape shared by collections, applications and sent CVs (the beans read subsets). */
    private JsonObject jobCard(JsonObject j, String time) {
        JsonObject c = companyOf(j);
        JsonObject o = new JsonObject();
        o.addProperty("job_id", s(j, "id"));
        o.addProperty("jobs_id", s(j, "id"));
        o.addProperty("job", s(j, "job"));
        o.addProperty("companyName", s(c, "companyName"));
        o.addProperty("company_id", s(c, "id"));
        o.addProperty("logo", img(s(c, "logo")));
        o.addProperty("money_inter", s(j, "money_inter"));
        o.addProperty("status", i(j, "status"));
        o.addProperty("job_status", i(j, "status"));
        o.addProperty("source", i(j, "source"));
        o.addProperty("city", districtName(i(j, "city")));
        o.addProperty("area", districtName(i(j, "area")));
        o.addProperty("education", filterName("job_education", i(j, "education_id")));
        o.addProperty("work_age", filterName("job_work_age", i(j, "work_age_id")));
        o.addProperty("weal", s(j, "weal"));
        o.addProperty("createat", time);
        o.addProperty("create_time", time);
        return o;
    }

    private JsonObject listCollection(Map<String, String> f) {
        JsonObject u = requireUser(f);
        String type = arg(f, "type").isEmpty() ? "jobs" : arg(f, "type");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject c : collections) {
            if (i(c, "user_id") == i(u, "id") && s(c, "type").equals(type)) {
                mine.add(c);
            }
        }
        mine.sort(Comparator.comparing((JsonObject c) -> s(c, "createat")).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : mine) {
            if (type.equals("jobs")) {
                JsonObject j = byId(jobs, i(c, "target_id"));
                if (j != null) {
                    rows.add(jobCard(j, s(c, "createat")));
                }
            } else {
                JsonObject co = byId(companies, i(c, "target_id"));
                if (co != null) {
                    JsonObject o = new JsonObject();
                    o.addProperty("company_id", s(co, "id"));
                    o.addProperty("companyName", s(co, "companyName"));
                    o.addProperty("logo", img(s(co, "logo")));
                    o.addProperty("industry_name", s(co, "industry_name"));
                    o.addProperty("city", districtName(i(co, "city")));
                    o.addProperty("area", districtName(i(co, "area")));
                    o.addProperty("createat", s(c, "createat"));
                    o.addProperty("create_time", s(c, "createat"));
                    rows.add(o);
                }
            }
        }
        return ok(page(rows, f, 10));
    }

    private JsonObject apply(Map<String, String> f) {
        JsonObject u = requireUser(f);
        JsonObject j = byId(jobs, intArg(f, "id", -1));
        if (j == null) {
            return result(0, "该职位不存在");
        }
        if (i(j, "status") != 1) {
            return result(0, "该职位已停止招聘");
        }
        if (count(applies, a -> i(a, "user_id") == i(u, "id") && i(a, "job_id") == i(j, "id")) > 0) {
            return result(0, "您已报名该职位");
        }
        JsonObject a = new JsonObject();
        a.addProperty("user_id", i(u, "id"));
        a.addProperty("job_id", i(j, "id"));
        a.addProperty("createat", now());
        applies.add(a);
        return result(1, "报名成功");
    }

    /** applyList: the user's applications (both CollectListResult and DeliveryListResult read it). */
    private JsonObject applyList(Map<String, String> f) {
        JsonObject u = requireUser(f);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject a : applies) {
            if (i(a, "user_id") == i(u, "id")) {
                mine.add(a);
            }
        }
        mine.sort(Comparator.comparing((JsonObject a) -> s(a, "createat")).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : mine) {
            JsonObject j = byId(jobs, i(a, "job_id"));
            if (j != null) {
                JsonObject o = jobCard(j, s(a, "createat"));
                o.addProperty("id", s(j, "id"));
                rows.add(o);
            }
        }
        return ok(page(rows, f, 10));
    }

    // ------------------------------------------------------------------ deliveries (CV + interview)

    private static JsonObject step(String message) {
        JsonObject st = new JsonObject();
        st.addProperty("message", message);
        st.addProperty("createat", now());
        return st;
    }

    private static void addStep(JsonObject delivery, String message) {
        if (!delivery.has("process")) {
            delivery.add("process", new JsonArray());
        }
        delivery.getAsJsonArray("process").add(step(message));
        delivery.addProperty("is_read", 0);
    }

    private JsonObject sendCv(Map<String, String> f) {
        JsonObject u = requireUser(f);
        JsonObject j = byId(jobs, intArg(f, "job_id", -1));
        if (j == null) {
            return result(0, "该职位不存在");
        }
        if (i(j, "status") != 1) {
            return result(0, "该职位已停止招聘");
        }
        if (s(u, "name").isEmpty() || s(u, "job_list").isEmpty()) {
            return result(0, "您尚未完善简历，请在个人中心去完善");
        }
        if (count(deliveries, r -> i(r, "user_id") == i(u, "id") && i(r, "job_id") == i(j, "id")) > 0) {
            return result(0, "您已投递过该职位");
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", nextId(deliveries));
        r.addProperty("user_id", i(u, "id"));
        r.addProperty("job_id", i(j, "id"));
        r.addProperty("status", 0);
        r.addProperty("commented", 0);
        r.addProperty("device_type", arg(f, "device_type"));
        r.addProperty("createat", now());
        addStep(r, "简历投递成功，等待企业查看");
        deliveries.add(r);
        return result(1, "简历投递成功");
    }

    /** status "", "0" and "5" (the "all" tab) list every delivery; "4" (results) lists passed and failed. */
    private static boolean statusMatches(String want, int status) {
        return switch (want) {
            case "", "0", "5" -> true;
            case "4" -> status == 4 || status == 5;
            default -> String.valueOf(status).equals(want);
        };
    }

    private JsonObject deliveryRow(JsonObject r) {
        JsonObject j = byId(jobs, i(r, "job_id"));
        JsonObject c = companyOf(j);
        JsonObject o = jobCard(j, s(r, "createat"));
        o.addProperty("id", i(r, "id"));
        o.addProperty("status", i(r, "status"));
        o.addProperty("is_read", i(r, "is_read"));
        if (c != null && c.has("server")) {
            o.add("server", c.getAsJsonObject("server").deepCopy());
        }
        return o;
    }

    private List<JsonObject> deliveriesOf(JsonObject u) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject r : deliveries) {
            if (i(r, "user_id") == i(u, "id") && byId(jobs, i(r, "job_id")) != null) {
                mine.add(r);
            }
        }
        mine.sort(Comparator.comparing((JsonObject r) -> s(r, "createat")).reversed());
        return mine;
    }

    private JsonObject deliveryList(Map<String, String> f, boolean withCounts) {
        JsonObject u = requireUser(f);
        String want = arg(f, "status");
        List<JsonObject> rows = new ArrayList<>();
        int[] unread = new int[5];
        for (JsonObject r : deliveriesOf(u)) {
            if (statusMatches(want, i(r, "status"))) {
                rows.add(deliveryRow(r));
            }
            if (i(r, "is_read") == 0) {
                int st = i(r, "status");
                unread[0]++;
                unread[st == 1 ? 1 : st == 3 ? 3 : (st == 2 || st == 4 || st == 5) ? 4 : 2]++;
            }
        }
        JsonObject data = page(rows, f, 10);
        if (withCounts) {
            data.addProperty("count1", unread[0]);
            data.addProperty("count2", unread[1]);
            data.addProperty("count3", unread[3]);
            data.addProperty("count4", unread[4]);
        }
        return ok(data);
    }

    private JsonObject deliveryProgress(Map<String, String> f) {
        JsonObject u = requireUser(f);
        JsonObject r = byId(deliveries, intArg(f, "id", -1));
        if (r == null || i(r, "user_id") != i(u, "id")) {
            return result(0, "投递记录不存在");
        }
        r.addProperty("is_read", 1);
        JsonObject j = byId(jobs, i(r, "job_id"));
        JsonObject c = companyOf(j);
        JsonObject data = new JsonObject();
        data.addProperty("id", i(r, "id"));
        data.addProperty("job_id", i(j, "id"));
        data.addProperty("accid", c != null && c.has("server") ? s(c.getAsJsonObject("server"), "accid") : "");
        data.addProperty("job", s(j, "job"));
        data.addProperty("money_inter", s(j, "money_inter"));
        data.addProperty("address", s(j, "address"));
        data.addProperty("province", districtName(i(j, "province")));
        data.addProperty("city", districtName(i(j, "city")));
        data.addProperty("area", districtName(i(j, "area")));
        data.addProperty("company_logo", img(s(c, "logo")));
        data.addProperty("companyName", s(c, "companyName"));
        data.addProperty("visitcount", i(j, "visitcount"));
        data.addProperty("weal", s(j, "weal"));
        data.addProperty("status", i(r, "status"));
        data.add("process_list", r.has("process") ? r.getAsJsonArray("process").deepCopy() : new JsonArray());
        return ok(data);
    }

    private JsonObject readAllDeliveries(Map<String, String> f) {
        JsonObject u = requireUser(f);
        for (JsonObject r : deliveriesOf(u)) {
            r.addProperty("is_read", 1);
        }
        return result(1, "success");
    }

    /** The WebSocket messages received so far, oldest first (each with its "received" time). */
    synchronized List<String> socketMessages() {
        List<String> out = new ArrayList<>();
        for (JsonObject m : socketLog) {
            out.add(GSON.toJson(m));
        }
        return out;
    }

    /** One WebSocket action from the app; returns the answer sent back on the socket. */
    synchronized JsonObject socketAction(String text) {
        JsonObject m;
        try {
            m = GSON.fromJson(text, JsonObject.class);
        } catch (RuntimeException e) {
            m = null;
        }
        if (m == null) {
            return result(0, "无法解析的消息");
        }
        String action = s(m, "action");
        JsonObject logged = m.deepCopy();
        logged.addProperty("received", now());
        socketLog.add(logged);
        JsonObject answer;
        switch (action) {
            case "interview" -> {
                JsonObject r = byId(deliveries, i(m, "interview"));
                if (r == null) {
                    answer = result(0, "面试记录不存在");
                } else {
                    String role = s(m, "push_role");
                    r.addProperty("last_call_" + (role.isEmpty() ? "unknown" : role), now());
                    answer = result(1, "user".equals(role) ? "已通知企业：视频通话已发起" : "已通知面试官");
                }
            }
            case "ispass" -> {
                JsonObject r = byId(deliveries, i(m, "id"));
                String pass = s(m, "ispass");
                if (r == null) {
                    answer = result(0, "面试记录不存在");
                } else if (!pass.equals("4") && !pass.equals("5")) {
                    answer = result(0, "面试结果无效");
                } else {
                    r.addProperty("status", Integer.parseInt(pass));
                    r.addProperty("interview_seconds", s(m, "starts_time"));
                    addStep(r, pass.equals("4") ? "面试通过" : "面试未通过");
                    answer = result(1, "面试结果已记录");
                }
            }
            default -> answer = result(0, "未知操作：" + action);
        }
        answer.addProperty("action", action);
        return answer;
    }

    // ------------------------------------------------------------------ comments

    private String maskedName(JsonObject u) {
        String name = s(u, "name");
        if (name.isEmpty()) {
            String p = s(u, "phone");
            return p.length() == 11 ? p.substring(0, 3) + "****" + p.substring(7) : "用户";
        }
        return name.charAt(0) + "**";
    }

    private JsonObject companyComments(Map<String, String> f) {
        int cid = intArg(f, "company_id", -1);
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject c : comments) {
            if (i(c, "company_id") == cid) {
                mine.add(c);
            }
        }
        mine.sort(Comparator.comparing((JsonObject c) -> s(c, "createat")).reversed());
        for (JsonObject c : mine) {
            JsonObject u = byId(users, i(c, "user_id"));
            boolean anon = "1".equals(s(c, "is_anonymous"));
            JsonObject o = new JsonObject();
            o.addProperty("id", i(c, "id"));
            o.addProperty("name", anon || u == null ? "匿名用户" : maskedName(u));
            o.addProperty("picture", anon || u == null ? "" : img(s(u, "picture")));
            o.addProperty("stars", s(c, "stars"));
            o.addProperty("content", s(c, "content"));
            o.addProperty("createat", s(c, "createat"));
            rows.add(o);
        }
        return ok(page(rows, f, 10));
    }

    /** Deliveries that reached an interview: "0" = still to comment, "1" = commented. */
    private JsonObject myComments(Map<String, String> f) {
        JsonObject u = requireUser(f);
        boolean done = "1".equals(arg(f, "is_comments"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : deliveriesOf(u)) {
            int st = i(r, "status");
            if ((st < 3) || (i(r, "commented") == 1) != done) {
                continue;
            }
            JsonObject o = deliveryRow(r);
            o.addProperty("interview_id", i(r, "id"));
            int commentId = 0;
            for (JsonObject c : comments) {
                if (i(c, "interview_id") == i(r, "id") && i(c, "user_id") == i(u, "id")) {
                    commentId = i(c, "id");
                }
            }
            o.addProperty("comments_id", commentId);
            rows.add(o);
        }
        return ok(page(rows, f, 10));
    }

    private JsonObject addComment(Map<String, String> f) {
        JsonObject u = requireUser(f);
        String content = arg(f, "content");
        int stars = intArg(f, "stars", 0);
        if (content.isEmpty()) {
            return result(0, "评论内容不能为空");
        }
        if (stars < 1 || stars > 5) {
            return result(0, "请选择1-5星评分");
        }
        JsonObject company = byId(companies, intArg(f, "company_id", -1));
        if (company == null) {
            return result(0, "该企业不存在");
        }
        JsonObject r = byId(deliveries, intArg(f, "interview_id", -1));
        if (r != null && i(r, "user_id") == i(u, "id")) {
            if (i(r, "commented") == 1) {
                return result(0, "您已评价过该面试");
            }
            r.addProperty("commented", 1);
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", nextId(comments));
        c.addProperty("user_id", i(u, "id"));
        c.addProperty("company_id", i(company, "id"));
        c.addProperty("job_id", intArg(f, "job_id", 0));
        c.addProperty("interview_id", r == null ? 0 : i(r, "id"));
        c.addProperty("stars", String.valueOf(stars));
        c.addProperty("content", content);
        c.addProperty("is_anonymous", "1".equals(arg(f, "is_anonymous")) ? "1" : "0");
        c.addProperty("createat", now());
        comments.add(c);
        return result(1, "评论成功");
    }

    private JsonObject commentDetail(Map<String, String> f) {
        JsonObject u = requireUser(f);
        JsonObject c = byId(comments, intArg(f, "comments_id", -1));
        if (c == null || i(c, "user_id") != i(u, "id")) {
            return result(0, "评论不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", i(c, "id"));
        data.addProperty("content", s(c, "content"));
        data.addProperty("stars", s(c, "stars"));
        data.addProperty("createat", s(c, "createat"));
        data.addProperty("is_anonymous", s(c, "is_anonymous"));
        return ok(data);
    }

    // ------------------------------------------------------------------ system messages

    private boolean isRead(JsonObject u, JsonObject m) {
        return messageReads.contains(i(u, "id") + ":" + i(m, "id"));
    }

    private List<JsonObject> messagesNewestFirst() {
        List<JsonObject> all = new ArrayList<>(messages);
        all.sort(Comparator.comparing((JsonObject m) -> s(m, "createat")).reversed());
        return all;
    }

    private JsonObject systemMessages(Map<String, String> f, boolean withRead) {
        JsonObject u = requireUser(f, withRead ? -2 : -5);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : messagesNewestFirst()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", s(m, "id"));
            o.addProperty("title", s(m, "title"));
            o.addProperty("content", s(m, "content"));
            o.addProperty("createat", s(m, "createat"));
            o.addProperty("type", s(m, "type"));
            o.addProperty("link", link(s(m, "link")));
            o.addProperty("is_read", isRead(u, m) ? 1 : 0);
            rows.add(o);
        }
        return ok(page(rows, f, 10));
    }

    private JsonObject systemMessageDetail(Map<String, String> f) {
        JsonObject u = requireUser(f);
        JsonObject m = byId(messages, intArg(f, "id", -1));
        if (m == null) {
            return result(0, "消息不存在");
        }
        messageReads.add(i(u, "id") + ":" + i(m, "id"));
        JsonObject data = new JsonObject();
        data.addProperty("id", i(m, "id"));
        data.addProperty("title", s(m, "title"));
        data.addProperty("createat", s(m, "createat"));
        data.addProperty("content", s(m, "content"));
        data.addProperty("link", link(s(m, "link")));
        return ok(data);
    }

    private JsonObject readAllSystemMessages(Map<String, String> f) {
        JsonObject u = requireUser(f);
        for (JsonObject m : messages) {
            messageReads.add(i(u, "id") + ":" + i(m, "id"));
        }
        return result(1, "success");
    }

    /** Unread counts: system notices, CV/interview news, and their sum. */
    private JsonObject messageCounts(Map<String, String> f) {
        JsonObject u = requireUser(f);
        int system = count(messages, m -> !isRead(u, m));
        int cv = count(deliveriesOf(u), r -> i(r, "is_read") == 0);
        JsonObject data = new JsonObject();
        data.addProperty("system_count", system);
        data.addProperty("interview_count", cv);
        data.addProperty("count", system + cv);
        JsonObject latest = messagesNewestFirst().isEmpty() ? null : messagesNewestFirst().get(0);
        data.addProperty("system_title", latest == null ? "" : s(latest, "title"));
        data.addProperty("system_time", latest == null ? "" : s(latest, "createat"));
        return ok(data);
    }

    // ------------------------------------------------------------------ home: banners, menus, leads

    private boolean forArea(JsonObject row, int area) {
        String a = s(row, "area");
        return a.isEmpty() || a.equals("0") || inArea(row, area);
    }

    private JsonObject bannerList(Map<String, String> f) {
        int area = areaArg(f);
        JsonArray data = new JsonArray();
        for (JsonObject b : banners) {
            if (forArea(b, area)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", i(b, "id"));
                o.addProperty("picture", s(b, "picture"));
                o.addProperty("type", i(b, "type"));
                o.addProperty("url", link(s(b, "url")));
                data.add(o);
            }
        }
        return ok(data);
    }

    private JsonObject menuRow(JsonObject m) {
        JsonObject o = new JsonObject();
        o.addProperty("id", i(m, "id"));
        o.addProperty("pid", i(m, "pid"));
        o.addProperty("title", s(m, "title"));
        o.addProperty("type", i(m, "type"));
        o.addProperty("url", link(s(m, "url")));
        o.addProperty("government_id", s(m, "government_id"));
        o.addProperty("level", i(m, "level"));
        o.addProperty("direction", i(m, "direction"));
        o.addProperty("image", img(s(m, "image")));
        o.addProperty("cut_body", s(m, "cut_body"));
        o.addProperty("createat", s(m, "createat"));
        o.addProperty("visitcount", i(m, "visitcount"));
        o.addProperty("is_show", m.has("is_show") ? i(m, "is_show") : 1);
        return o;
    }

    private JsonObject menuList(Map<String, String> f) {
        int pid = intArg(f, "pid", 0);
        int level = intArg(f, "level", 0);
        int area = areaArg(f);
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> sorted = new ArrayList<>(menus);
        // Articles newest first; tiles and tabs in their seed order.
        sorted.sort(Comparator.comparing((JsonObject m) -> s(m, "createat")).reversed().thenComparingInt(m -> i(m, "id")));
        for (JsonObject m : sorted) {
            if (i(m, "pid") == pid && (level <= 0 || i(m, "level") == level) && forArea(m, area)) {
                rows.add(menuRow(m));
            }
        }
        return ok(page(rows, f, 10));
    }

    private JsonObject pacesetterList(Map<String, String> f) {
        int area = areaArg(f);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject p : pacesetters) {
            if (forArea(p, area)) {
                mine.add(p);
            }
        }
        mine.sort(Comparator.comparing((JsonObject p) -> s(p, "createat")).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : mine) {
            JsonObject o = new JsonObject();
            o.addProperty("id", i(p, "id"));
            o.addProperty("title", s(p, "title"));
            o.addProperty("companyName", s(p, "companyName"));
            o.addProperty("createat", s(p, "createat"));
            o.addProperty("visitcount", i(p, "visitcount"));
            rows.add(o);
        }
        // The ticker call sends no page: it gets the first ten.
        JsonArray data = page(rows, f, 10).getAsJsonArray("list");
        return ok(data);
    }

    private JsonObject pagedByArea(List<JsonObject> source, Map<String, String> f, java.util.function.Function<JsonObject, JsonObject> row) {
        int area = areaArg(f);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : source) {
            if (inArea(o, area)) {
                rows.add(row.apply(o));
            }
        }
        return ok(page(rows, f, 20));
    }

    private JsonObject poorRow(JsonObject p) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "name", "sex", "address", "status", "phone", "idcard", "qiuzhi", "peixun"}) {
            o.addProperty(k, s(p, k));
        }
        return o;
    }

    private JsonObject povertyRow(JsonObject p) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "job_name", "recruitment", "address", "contact_phone"}) {
            o.addProperty(k, s(p, k));
        }
        return o;
    }

    private JsonObject workshopRow(JsonObject w) {
        JsonObject o = new JsonObject();
        o.addProperty("id", i(w, "id"));
        o.addProperty("logo", img(s(w, "logo")));
        o.addProperty("job_name", s(w, "job_name"));
        o.addProperty("companyName", s(w, "companyName"));
        o.addProperty("workshop_salary", s(w, "workshop_salary"));
        return o;
    }

    private JsonObject workshopDetail(Map<String, String> f) {
        JsonObject w = byId(workshops, intArg(f, "id", -1));
        if (w == null) {
            return result(0, "该车间岗位不存在");
        }
        JsonObject o = workshopRow(w);
        for (String k : new String[]{"contact_phone", "address", "workshop_conditions", "recruitment", "update_time", "mark"}) {
            o.addProperty(k, s(w, k));
        }
        return ok(o);
    }

    /** Policy consult: the officer who answers questions on a type-4 menu page. */
    private JsonObject policyConsult(Map<String, String> f) {
        JsonObject m = byId(menus, intArg(f, "id", -1));
        if (m == null) {
            return result(0, "该政策不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", i(m, "id"));
        data.addProperty("title", s(m, "title"));
        data.addProperty("government_id", s(m, "government_id"));
        JsonObject gov = s(m, "government_id").isEmpty() ? null : byId(governments, i(m, "government_id"));
        if (gov != null) {
            JsonObject role = new JsonObject();
            role.addProperty("accid", s(gov, "accid"));
            role.addProperty("name", s(gov, "name"));
            data.add("role_info", role);
        }
        return ok(data);
    }

    // ------------------------------------------------------------------ web pages

    /** Title, date, body, image, visits and consult officer (JSON or "null") of an article page; counts the visit. */
    synchronized String[] article(int id) {
        for (List<JsonObject> source : Arrays.asList(menus, pacesetters)) {
            JsonObject a = byId(source, id);
            if (a != null) {
                a.addProperty("visitcount", i(a, "visitcount") + 1);
                String body = s(a, "body").isEmpty() ? s(a, "cut_body") : s(a, "body");
                JsonObject gov = s(a, "government_id").isEmpty() ? null : byId(governments, i(a, "government_id"));
                String officer = "null";
                if (gov != null) {
                    JsonObject o = new JsonObject();
                    o.addProperty("accid", s(gov, "accid"));
                    o.addProperty("name", s(gov, "name"));
                    officer = GSON.toJson(o);
                }
                return new String[]{s(a, "title"), s(a, "createat"), body, img(s(a, "image")), String.valueOf(i(a, "visitcount")), officer};
            }
        }
        return null;
    }

    /** Title and lines of the page a shared job/company link opens; null if none. */
    synchronized String[] shared(String type, int id) {
        if ("company".equals(type)) {
            JsonObject c = byId(companies, id);
            return c == null ? null : new String[]{s(c, "companyName"), s(c, "industry_name") + " · " + s(c, "companySize_name"), s(c, "profile")};
        }
        JsonObject j = byId(jobs, id);
        if (j == null) {
            return null;
        }
        return new String[]{s(j, "job"), s(j, "money_inter") + " · " + s(companyOf(j), "companyName"),
                s(j, "jobs_conditions") + "\n" + s(j, "work_rules")};
    }
}
