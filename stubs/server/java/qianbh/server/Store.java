// Part of the replacement for the app's own backend (an outside server that can't be had here):
// the in-memory store (accounts, tokens, companies, files, contracts, messages, ...) and the
// seed data read from qianbh/server/seed.json.
package qianbh.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.crypto.Cipher;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Store {
    static final long TOKEN_TTL_MS = 7L * 24 * 3600 * 1000;
    static final long SMS_TTL_MS = 10L * 60 * 1000;

    final String base;
    final Map<String, String> shared;
    final JsonObject seed;
    final SecureRandom rnd = new SecureRandom();
    final KeyPair rsa;
    private int seq = 10000;

    // ---------------------------------------------------------------- entities

    static final class User {
        int id;
        String phone;
        String password;
        String realName = "";
        String idCard = "";
        String nationality = "中国";
        int certificateType;
        int authState = 4; // 1 reviewing, 2 verified, 3 failed, 4 not verified
        int certifyType = -1;
        int signType = 1; // 1 SMS code, 2 sign password
        String signPwd;
        int signCount;
        int usedSign;
        String fingerGuid;
        long created;
        long certifyTime;
        int resendFrom; // the contract whose resend data the user last loaded (relaunch)
        final List<JsonObject> idPhotos = new ArrayList<>(); // {attachID, imageUrl, personalIDPhotoEnum}
        JsonObject audit; // last verification request and its outcome
    }

    static final class Session {
        String token;
        int uid;
        long expires;
    }

    static final class LoginRecord {
        int uid;
        String deviceName;
        String deviceOS;
        String ip;
        long time;
    }

    static final class FileRec {
        int id;
        String token;
        String name;
        String mime;
        byte[] bytes;
        int uid;
        int fileType;
        long created;
    }

    static final class Company {
        int id;
        String name;
        String code = "";
        String legalPerson = "";
        String legalPersonIdCard = "";
        String lpPhone = "";
        String address = "";
        String description = "";
        int ownerUid;
        int authState = 2;
        int certifyType;
        int certifyMethod;
        int signCount;
        int usedSign;
        int signType = 1;
        String signPwd;
        long certifyTime;
        long created;
        int auditStatus = 2;
        String unPassReason = "";
        final List<JsonObject> attachs = new ArrayList<>();
        JsonObject apply; // the certification request as sent
        String certifierName = "";
        String certifierIdCard = "";
        final Map<Integer, Member> members = new LinkedHashMap<>();
        final Map<Integer, Role> roles = new LinkedHashMap<>();
    }

    static final class Member {
        int id;
        int uid;
        int roleId;
        long joined;
    }

    static final class Role {
        int id;
        String name;
        int type; // 1 the built-in administrator role, 0 a role the company added
        final Set<Integer> powers = new HashSet<>();
    }

    static final class Signature {
        int id;
        int uid;
        String name;
        int fileId;
        int isDefault;
        int type; // 0 handwritten, 1 seal-style name, 2 picture
        long created;
    }

    static final class Seal {
        int id;
        int eid;
        String name;
        String code = "";
        int fileId;
        int isDefault;
        long created;
    }

    static final class Contract {
        int id;
        String token;
        String title;
        int senderUid;
        int senderEid;
        String senderName;
        String senderPhone;
        String cNum;
        long sendTime;
        long endTime;
        long renewTime;
        int state = 1; // 1 signing, 2 completed, 12 awaiting audit, 30 rescinded, 31 refused
        int folderId;
        int signType; // 2 = in order
        int senderNeedSign;
        int needSupplementFile;
        String supplementFileRemark = "";
        int hasPosition;
        int groupId;
        String refusal;
        String cancel;
        int evidenceFileId;
        String evidenceEmail;
        JsonObject launchData;
        final List<CFile> files = new ArrayList<>();
        final List<Integer> attachments = new ArrayList<>();
        final List<Integer> supplements = new ArrayList<>();
        final List<Party> signers = new ArrayList<>();
        final List<Party> ccs = new ArrayList<>();
        final List<JsonObject> log = new ArrayList<>();
        final Set<Integer> recycledBy = new HashSet<>();
        final Set<Integer> deletedBy = new HashSet<>();
    }

    static final class CFile {
        int dataId;
        int fileId; // current version (stamped after each signature)
        int originId;
        String name;
        JsonArray formList = new JsonArray();
    }

    static final class Party {
        int id;
        boolean sender;
        int contactType; // 1 person, 2 organisation
        int contactId;
        String personalName = "";
        String enterpriseName = "";
        String phone = "";
        JsonArray positions = new JsonArray();
        int state; // 0 waiting, 1 signed, 2 refused
        boolean read;
        long receiveTime;
        long signTime;
        int signerUid;
    }

    static final class Draft {
        int id;
        int uid;
        int eid;
        JsonObject data;
        long updated;
    }

    static final class Job {
        String id;
        int state; // 0/1 running, 2 failed, 3 done
        String message;
        int cid;
    }

    static final class ArchiveFolder {
        int id;
        int uid;
        int eid;
        String name;
    }

    static final class Message {
        int id;
        String phone;
        int eid;
        int dataType;
        int dataId;
        String title;
        String description;
        long time;
        boolean cleared;
    }

    static final class Work {
        int id;
        int uid;
        String title;
        String content;
        long time;
        int status = 1; // 1 open, 2 done
        boolean hidden; // cleared from the worktop assistant (still listed among the to-dos)
        final List<JsonObject> files = new ArrayList<>(); // {fileId, fileType 1 image / 2 document}
        long created;
    }

    static final class Folder {
        int id;
        int uid;
        int typeId;
        int parentId;
        String name;
        long created;
    }

    static final class CloudFile {
        int fileId;
        int uid;
        int typeId; // 1 image, 2 document
        int folderId;
        String source = "本地上传";
        long created;
    }

    static final class Share {
        int id;
        int uid;
        int eid;
        String name;
        final List<Integer> fileIds = new ArrayList<>();
        final List<String> toPhones = new ArrayList<>();
        final List<String> toCompanies = new ArrayList<>();
        final Set<Integer> hiddenFor = new HashSet<>();
        long created;
        boolean cancelled;
    }

    static final class Collect {
        int id;
        int uid;
        int shareId;
        long created;
    }

    static final class Contact {
        int id;
        int uid;
        int type; // 1 person, 2 company
        String name;
        String remark = "";
        List<String> phones = new ArrayList<>();
        List<String> emails = new ArrayList<>();
        List<String> addresses = new ArrayList<>();
        final Set<Integer> links = new HashSet<>();
        long created;
    }

    static final class Bill {
        int id;
        int subjectId;
        int subjectType; // 1 person, 2 company
        int sType;
        int qty;
        int pre;
        int after;
        String subject;
        long time;
        JsonObject detail = new JsonObject();
    }

    static final class Order {
        String no;
        int uid;
        int subjectId; // the buyer: the user or their company
        int money;
        int signCount; // of the package bought; 0 for a balance top-up
        String payName;
        boolean paid;
        long created;
    }

    static final class ChangeLog {
        int id;
        int uid;
        int eid;
        String name;
        int status; // 0 under review, 1 approved, 2 refused
        String statusDesc;
        String reason = ""; // why it was refused
        long time;
        long audited;
        JsonObject request;
        JsonObject before;
        JsonObject after;
    }

    static final class Template {
        int id;
        String name;
        int pttid;
        String folderName;
        int pdfFileId;
        int isParam;
        int eid;
        int ptType;
        long created;
        JsonArray formDatas = new JsonArray();
    }

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final List<LoginRecord> logins = new ArrayList<>();
    final Map<String, String[]> smsCodes = new HashMap<>();
    final Map<String, String> captchas = new HashMap<>();
    final Map<String, String> pcLogins = new HashMap<>();
    /** The file GetAppVersion hands out as the app's download. */
    FileRec appPackage;
    final Map<Integer, FileRec> files = new HashMap<>();
    final Map<Integer, Company> companies = new LinkedHashMap<>();
    final Map<Integer, Signature> signatures = new LinkedHashMap<>();
    final Map<Integer, Seal> seals = new LinkedHashMap<>();
    final Map<Integer, Contract> contracts = new LinkedHashMap<>();
    final Map<Integer, Draft> drafts = new LinkedHashMap<>();
    final Map<String, Job> jobs = new HashMap<>();
    final Map<Integer, ArchiveFolder> archiveFolders = new LinkedHashMap<>();
    final List<Message> messages = new ArrayList<>();
    final Map<Integer, Work> works = new LinkedHashMap<>();
    final Map<Integer, Folder> folders = new LinkedHashMap<>();
    final List<CloudFile> cloudFiles = new ArrayList<>();
    final Map<Integer, Share> shares = new LinkedHashMap<>();
    final Map<Integer, Collect> collects = new LinkedHashMap<>();
    final Map<Integer, Contact> contacts = new LinkedHashMap<>();
    final List<Bill> bills = new ArrayList<>();
    final Map<String, Order> orders = new HashMap<>();
    final List<ChangeLog> changeLogs = new ArrayList<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final Map<Integer, Template> templates = new LinkedHashMap<>();

    Store(String base, Map<String, String> shared) {
        this.base = base;
        this.shared = shared;
        this.seed = loadSeed();
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(1024, rnd);
            rsa = g.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        TemplateApi.seedTemplates(this);
    }

    private static JsonObject loadSeed() {
        try (InputStream in = Store.class.getResourceAsStream("/qianbh/server/seed.json")) {
            if (in == null) throw new IllegalStateException("qianbh/server/seed.json is not on the class path");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    int next() {
        return ++seq;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static String date(long ms, String pattern) {
        return ms <= 0 ? "" : new SimpleDateFormat(pattern).format(new Date(ms));
    }

    String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    String orderNo(String prefix) {
        return prefix + date(now(), "yyyyMMddHHmmss") + (1000 + rnd.nextInt(9000));
    }

    // ---------------------------------------------------------------- accounts, tokens, codes

    User userByPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    User userForToken(String token) {
        if (token == null || token.isEmpty()) return null;
        Session s = sessions.get(token);
        if (s == null) return null;
        if (s.expires < now()) {
            sessions.remove(token);
            return null;
        }
        return users.get(s.uid);
    }

    String signIn(User u, Http.Ctx c) {
        Session s = new Session();
        s.token = newToken();
        s.uid = u.id;
        s.expires = now() + TOKEN_TTL_MS;
        sessions.put(s.token, s);
        LoginRecord r = new LoginRecord();
        r.uid = u.id;
        JsonObject device = c.deviceInfo;
        r.deviceName = J.s(device, "deviceBrand", "brand", "deviceName");
        if (r.deviceName.isEmpty()) r.deviceName = "Android";
        r.deviceOS = J.s(device, "systemVersion", "deviceOS", "os");
        if (r.deviceOS.isEmpty()) r.deviceOS = "Android";
        r.ip = c.remoteIp;
        r.time = now();
        logins.add(r);
        return s.token;
    }

    String sendSms(String phone, int type) {
        String code = String.format("%06d", rnd.nextInt(1_000_000));
        smsCodes.put(phone, new String[]{code, String.valueOf(now())});
        shared.put("sms:" + phone, code);
        System.out.println("[server] SMS to " + phone + " (type " + type + "): verification code " + code);
        return code;
    }

    boolean smsOk(String phone, String code) {
        String[] c = smsCodes.get(phone);
        return c != null && code != null && c[0].equals(code.trim()) && now() - Long.parseLong(c[1]) < SMS_TTL_MS;
    }

    String publicKey() {
        return Base64.getEncoder().encodeToString(rsa.getPublic().getEncoded());
    }

    /** A password as the app sends it: RSA-encrypted with publicKey() and base64'd, or plain text. */
    String decrypt(String text) {
        if (text == null || text.isEmpty()) return "";
        byte[] in;
        try {
            in = Base64.getMimeDecoder().decode(text.trim().replace('-', '+').replace('_', '/'));
        } catch (IllegalArgumentException e) {
            return text;
        }
        if (in.length == 0 || in.length % 128 != 0) return text;
        for (String mode : new String[]{"RSA/ECB/PKCS1Padding", "RSA/ECB/NoPadding"}) {
            try {
                Cipher c = Cipher.getInstance(mode);
                c.init(Cipher.DECRYPT_MODE, rsa.getPrivate());
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                for (int i = 0; i < in.length; i += 128) out.write(c.doFinal(in, i, 128));
                byte[] b = out.toByteArray();
                int start = 0;
                while (start < b.length && b[start] == 0) start++;
                return new String(b, start, b.length - start, StandardCharsets.UTF_8);
            } catch (Exception ignored) {
            }
        }
        return text;
    }

    // ---------------------------------------------------------------- files

    FileRec addFile(int uid, String name, String mime, byte[] bytes, int fileType) {
        FileRec f = new FileRec();
        f.id = next();
        f.token = newToken();
        f.name = name == null || name.isEmpty() ? "file" + f.id + Media.suffix(mime) : name;
        f.mime = mime;
        f.bytes = bytes;
        f.uid = uid;
        f.fileType = fileType;
        f.created = now();
        files.put(f.id, f);
        return f;
    }

    FileRec file(int id) {
        return files.get(id);
    }

    /** The file with this id whose access token matches; null otherwise. */
    FileRec file(int id, String token) {
        FileRec f = files.get(id);
        return f != null && f.token.equals(token) ? f : null;
    }

    /** A file the caller names by id (and token when given): the token must match when given. */
    FileRec fileArg(int id, String token) {
        FileRec f = files.get(id);
        if (f == null) throw Http.fail("文件不存在");
        if (token != null && !token.isEmpty() && !f.token.equals(token)) throw Http.fail("文件访问令牌无效");
        return f;
    }

    String url(FileRec f) {
        return f == null ? "" : base + "/files/" + f.id + "/" + f.token + "/" + Media.urlName(f.name);
    }

    String url(int fileId) {
        return url(files.get(fileId));
    }

    // ---------------------------------------------------------------- subjects

    Company company(int id) {
        return companies.get(id);
    }

    List<Company> companiesOf(int uid) {
        List<Company> out = new ArrayList<>();
        for (Company c : companies.values()) if (memberOf(c, uid) != null) out.add(c);
        return out;
    }

    Member memberOf(Company c, int uid) {
        if (c == null) return null;
        for (Member m : c.members.values()) if (m.uid == uid) return m;
        return null;
    }

    boolean isAdmin(Company c, int uid) {
        Member m = memberOf(c, uid);
        if (m == null) return false;
        Role r = c.roles.get(m.roleId);
        return c.ownerUid == uid || (r != null && r.type == CompanyApi.ROLE_ADMIN);
    }

    /** The company the caller acts for: it must exist and the caller must belong to it. */
    Company myCompany(User u, int eid) {
        Company c = companies.get(eid);
        if (c == null) throw Http.fail("企业不存在");
        if (memberOf(c, u.id) == null) throw Http.fail("您不是该企业成员");
        return c;
    }

    Company companyByName(String name) {
        for (Company c : companies.values()) if (c.name.equals(name == null ? "" : name.trim())) return c;
        return null;
    }

    // ---------------------------------------------------------------- sign counts, bills

    int signCount(int subjectId) {
        Company c = companies.get(subjectId);
        if (c != null) return c.signCount;
        User u = users.get(subjectId);
        return u == null ? 0 : u.signCount;
    }

    /** Adds (or with a negative qty, takes) sign counts of a subject and writes the bill. */
    Bill changeCount(int subjectId, int sType, int qty, String subject, JsonObject detail) {
        Bill b = new Bill();
        b.id = next();
        b.subjectId = subjectId;
        Company c = companies.get(subjectId);
        b.subjectType = c != null ? 2 : 1;
        b.pre = signCount(subjectId);
        b.after = b.pre + qty;
        if (c != null) {
            c.signCount = b.after;
            if (qty < 0 && sType == 4) c.usedSign -= qty;
        } else {
            User u = users.get(subjectId);
            u.signCount = b.after;
            if (qty < 0 && sType == 4) u.usedSign -= qty;
        }
        b.sType = sType;
        b.qty = qty;
        b.subject = subject;
        b.time = now();
        if (detail != null) b.detail = detail;
        bills.add(0, b);
        return b;
    }

    // ---------------------------------------------------------------- messages

    void message(String phone, int eid, int dataType, int dataId, String title, String description) {
        if (phone == null || phone.isEmpty()) return;
        Message m = new Message();
        m.id = next();
        m.phone = phone;
        m.eid = eid;
        m.dataType = dataType;
        m.dataId = dataId;
        m.title = title;
        m.description = description;
        m.time = now();
        messages.add(0, m);
    }
}
