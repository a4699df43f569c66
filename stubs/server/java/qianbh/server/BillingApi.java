// Part of the replacement for the app's own backend (an outside server that can't be had here):
// sign counts: packages, bills and their details, giving counts to people and companies, and
// purchases (pay types, orders made from the chosen package or amount). No payment service can be
// had: an order stays unpaid until a test's own call (ReplacementServer.pay) reports it paid, which
// adds the package's counts to the buyer.
package qianbh.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

final class BillingApi {
    private BillingApi() {
    }

    static void routes(Map<String, Http.Route> r) {
        r.put("api/Recharge/GetRechargeConfigList", c -> {
            Store s = c.store;
            Store.User u = c.user();
            int subject = subject(s, u, J.i(c.q, "subjectID", "subjectId"));
            int given = 0, got = 0;
            boolean received = false;
            for (Store.Bill b : s.bills) {
                if (b.subjectId != subject) continue;
                if (b.sType == 2) given -= b.qty;
                if (b.sType == 6) {
                    received = true;
                    got += b.qty;
                }
            }
            int count = s.signCount(subject);
            // the balance splits into the subject's own copies and those received from others
            // (the app adds own + received + given away for the total it shows)
            got = Math.min(got, count);
            int own = count - got;
            boolean companyVerified = false;
            for (Store.Company co : s.companiesOf(u.id)) companyVerified |= co.authState == 2;
            JsonObject info = s.seed.getAsJsonObject("customerInfo");
            return J.o("user", J.o("uIsRealName", u.authState == 2 ? 1 : 0, "eIsRealName", companyVerified ? 1 : 0, "signBalance", 0,
                            "canUseCount", count, "useableSignCount", own, "allGiveAwayCount", given, "canGiveCount", own,
                            "useableGiveSignCount", got, "isHaveCome", received ? 1 : 0, "isOpenSignTimesToBuy", 1),
                    "customerServiceInfo", J.o("customerQQ", J.s(info, "customerQQ"), "customerWX", J.s(info, "customerWX"),
                            "customerTelphone", J.s(info, "customerTelphone")),
                    "rechargeConfigList", s.seed.getAsJsonArray("rechargePackages").deepCopy());
        });
        r.put("api/Recharge/GetPayType", c -> {
            c.user();
            return payTypes(c.store, J.i(c.q, "rechargeType"));
        });
        r.put("api/Recharge/CreateOrder", c -> {
            Store s = c.store;
            Store.User u = c.user();
            Store.Order o = new Store.Order();
            for (JsonObject t : payTypes(s, J.i(c.q, "rechargeType"))) if (J.i(t, "id") == J.i(c.q, "payTypeID")) o.payName = J.s(t, "payName");
            if (o.payName == null) throw Http.fail("请选择支付方式");
            if (J.i(c.q, "rechargeType") == 2) {
                for (JsonObject p : J.objs(s.seed.get("rechargePackages"))) {
                    if (J.i(p, "id") != J.i(c.q, "rechargeConfigID")) continue;
                    o.money = J.i(p, "needMoney");
                    o.signCount = J.i(p, "signCount");
                }
                if (o.signCount == 0) throw Http.fail("套餐不存在");
            } else {
                o.money = J.i(c.q, "payMoney");
                if (o.money <= 0) throw Http.fail("请输入充值金额");
            }
            // paymentType 2: a company owner pays for the company
            o.subjectId = u.id;
            if (J.i(c.q, "paymentType") == 2) {
                o.subjectId = 0;
                for (Store.Company co : s.companiesOf(u.id)) if (o.subjectId == 0 && co.ownerUid == u.id) o.subjectId = co.id;
                if (o.subjectId == 0) throw Http.fail("您尚未认证企业");
            }
            o.no = s.orderNo("CZ");
            o.uid = u.id;
            o.created = Store.now();
            s.orders.put(o.no, o);
            return J.o("orderNo", o.no, "launchParamsString", "out_trade_no=" + o.no + "&total_amount=" + o.money);
        });
        r.put("api/Recharge/QueryOrder", c -> {
            Store.User u = c.user();
            Store.Order o = c.store.orders.get(J.s(c.q, "orderNo"));
            if (o == null || o.uid != u.id) throw Http.fail("订单不存在");
            return J.o("orderNo", o.no, "orderStatus", o.paid ? 1 : 0, "payMoney", o.money);
        });
        r.put("api/Give/GetSignTimesTypeList", c -> {
            c.user();
            return c.store.seed.getAsJsonArray("billTypes").deepCopy();
        });
        r.put("api/Give/GetMySignTimesBillDateRangeForFilter", c -> {
            Store.User u = c.user();
            List<Integer> mine = subjects(c.store, u);
            Map<Integer, TreeSet<Integer>> years = new TreeMap<>((a, b) -> b - a);
            for (Store.Bill b : c.store.bills) {
                if (!mine.contains(b.subjectId)) continue;
                years.computeIfAbsent(Integer.parseInt(Store.date(b.time, "yyyy")), y -> new TreeSet<>((a, x) -> x - a))
                        .add(Integer.parseInt(Store.date(b.time, "MM")));
            }
            List<JsonObject> out = new ArrayList<>();
            years.forEach((y, months) -> out.add(J.o("year", y, "months", new ArrayList<>(months))));
            return out;
        });
        r.put("api/Give/GetSignTimesBillsByPage", c -> {
            Store s = c.store;
            Store.User u = c.user();
            int subject = subject(s, u, J.i(c.q, "subjectId", "subjectID"));
            int type = J.iOr(c.q, -1, "type");
            int year = J.i(c.q, "year"), month = J.i(c.q, "month");
            List<JsonObject> out = new ArrayList<>();
            for (Store.Bill b : s.bills) {
                if (b.subjectId != subject || (type >= 0 && b.sType != type)) continue;
                if (year > 0 && Integer.parseInt(Store.date(b.time, "yyyy")) != year) continue;
                if (month > 0 && Integer.parseInt(Store.date(b.time, "MM")) != month) continue;
                out.add(J.o("id", b.id, "sType", b.sType, "sTypeDesc", typeName(s, b.sType), "inOutFlag", b.qty >= 0 ? "+" : "-",
                        "inOutFlagInt", b.qty >= 0 ? 1 : 0, "qty", Math.abs(b.qty), "preQty", b.pre, "afterQty", b.after,
                        "subject", b.subject, "triggerTime", b.time));
            }
            return J.page(out, c.q);
        });
        r.put("api/Give/GetSignTimesBillDetails", c -> {
            Store s = c.store;
            Store.User u = c.user();
            List<Integer> mine = subjects(s, u);
            for (Store.Bill b : s.bills) {
                if (b.id != J.i(c.q, "id")) continue;
                if (!mine.contains(b.subjectId)) break;
                JsonObject out = J.copy(b.detail);
                out.addProperty("billType", typeName(s, b.sType));
                out.addProperty("billTypeInt", b.sType);
                out.addProperty("remark", b.subject);
                out.addProperty("qty", Math.abs(b.qty));
                out.addProperty("preQty", b.pre);
                out.addProperty("afterQty", b.after);
                out.addProperty("triggerTime", b.time);
                return out;
            }
            throw Http.fail("账单不存在");
        });
        r.put("api/Give/GetPersonalTransferBaseNum", c -> {
            c.user();
            return c.store.seed.getAsJsonObject("transferBase").get("personal").getAsInt();
        });
        r.put("api/Give/GetEnterpriseTransferBaseNum", c -> {
            c.user();
            return c.store.seed.getAsJsonObject("transferBase").get("enterprise").getAsInt();
        });
        r.put("api/Give/CheckIsRealNameAuthBeforeSend", c -> {
            c.user();
            if (J.i(c.q, "toPersonal") == 1) {
                Store.Company co = c.store.companyByName(J.s(c.q, "enterpriseName"));
                return co != null && co.authState == 2;
            }
            Store.User to = c.store.userByPhone(J.s(c.q, "phone"));
            return to != null && to.authState == 2;
        });
        r.put("api/Give/GetCertifyEnterpriseByName", c -> {
            c.user();
            String key = J.s(c.q, "enterpriseName");
            List<JsonObject> out = new ArrayList<>();
            for (Store.Company co : c.store.companies.values()) {
                if (co.authState != 2 || key.isEmpty() || !J.contains(co.name, key)) continue;
                Store.User owner = c.store.users.get(co.ownerUid);
                out.add(J.o("ID", co.id, "EName", co.name, "ECode", co.code, "LegalPerson", co.legalPerson, "CertifyTime", co.certifyTime,
                        "CreatedTime", co.created, "UID", owner.id, "MobilePhone", owner.phone, "ReallyName", owner.realName));
            }
            return J.page(out, c.q);
        });
        r.put("api/Give/GivePersonalNum", c -> give(c, true));
        r.put("api/Give/GiveEnterpriseNum", c -> give(c, false));
    }

    /** The pay types of a purchase (rechargeType 2, sign counts) or of a balance top-up (1: not with the balance itself). */
    private static List<JsonObject> payTypes(Store s, int rechargeType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : J.objs(s.seed.get("payTypes"))) if (rechargeType == 2 || J.i(t, "payType") != 3) out.add(t.deepCopy());
        return out;
    }

    /** The payment service's report that the order is paid: a package's counts go to the buyer, with the purchase bill. */
    static void paid(Store s, String orderNo) {
        Store.Order o = s.orders.get(orderNo);
        if (o == null || o.paid) throw new IllegalStateException("no unpaid order " + orderNo);
        o.paid = true;
        if (o.signCount > 0) {
            s.changeCount(o.subjectId, 1, o.signCount, "购买" + o.signCount + "次签署", J.o("buyOrderNo", o.no, "buyCost", o.money,
                    "buyPlatformAccount", o.payName, "buyStatus", "已支付", "buyedDate", Store.date(Store.now(), "yyyy-MM-dd HH:mm:ss")));
        }
    }

    /** The subjects whose bills the caller may see: themselves and the companies they belong to. */
    private static List<Integer> subjects(Store s, Store.User u) {
        List<Integer> out = new ArrayList<>();
        out.add(u.id);
        for (Store.Company co : s.companiesOf(u.id)) out.add(co.id);
        return out;
    }

    private static int subject(Store s, Store.User u, int id) {
        if (id == 0 || id == u.id) return u.id;
        s.myCompany(u, id);
        return id;
    }

    private static String typeName(Store s, int type) {
        for (JsonElement e : s.seed.getAsJsonArray("billTypes")) {
            if (e.getAsJsonObject().get("id").getAsInt() == type) return e.getAsJsonObject().get("description").getAsString();
        }
        return "";
    }

    private static Object give(Http.Ctx c, boolean toPerson) {
        Store s = c.store;
        Store.User u = c.user();
        int from = subject(s, u, J.i(c.q, "fromSubjectId"));
        Store.Company fromCo = s.company(from);
        if (fromCo != null) CompanyApi.requirePower(s, fromCo, u, "SignTimesManage");
        if (!s.smsOk(u.phone, J.s(c.q, "captcha"))) throw Http.fail("短信验证码错误或已过期");
        int num = J.i(c.q, "num");
        int base = s.seed.getAsJsonObject("transferBase").get(toPerson ? "personal" : "enterprise").getAsInt();
        if (num < Math.max(1, base)) throw Http.fail("转赠数量不能少于" + Math.max(1, base) + "份");
        if (num > s.signCount(from)) throw Http.fail("可转赠的签署次数不足");
        int to;
        String toName, toPhone;
        if (toPerson) {
            Store.User target = s.userByPhone(J.s(c.q, "toPhone"));
            if (target == null || target.authState != 2) throw Http.fail("对方尚未实名认证");
            to = target.id;
            toName = target.realName;
            toPhone = target.phone;
        } else {
            Store.Company target = s.company(J.i(c.q, "toEID"));
            if (target == null || target.authState != 2) throw Http.fail("对方企业尚未认证");
            to = target.id;
            toName = target.name;
            toPhone = s.users.get(target.ownerUid).phone;
        }
        if (to == from) throw Http.fail("不能转赠给自己");
        String orderNo = s.orderNo("ZZ");
        String now = Store.date(Store.now(), "yyyy-MM-dd HH:mm:ss");
        String fromName = fromCo != null ? fromCo.name : u.realName;
        s.changeCount(from, 2, -num, "转赠给" + toName, J.o("toGiveObject", toName, "toLinkMan", toName, "toPhone", toPhone,
                "givedDate", now, "giveOrderNo", orderNo));
        s.changeCount(to, 6, num, "来自" + fromName + "的转赠", J.o("receiveFromEnterprise", fromCo != null ? fromCo.name : "",
                "receiveFromMan", u.realName, "receiveFromPhone", u.phone, "receivedDate", now, "expiredDateForReceived", "",
                "receiveOrderNo", orderNo));
        s.message(toPhone, toPerson ? 0 : to, 1, 0, "签署次数转赠", fromName + "向您转赠了" + num + "次签署次数");
        c.msg("转赠成功");
        return null;
    }
}
