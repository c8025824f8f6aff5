// Stand-in for the Vpon ad SDK's request parameters (vpadn.i1), which no registry serves: written from
// its caller com/evrerio/ads/VponAdRequest, whose builder writes into it and whose getters read it back.
// It only holds the values; no ad network ever receives them.
package vpadn;

import android.location.Location;
import android.view.View;

import com.evrerio.ads.VponAdRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class i1 {
    private final Map<String, Object> contentData = new HashMap<>();
    private final List<Object[]> friendlyObstructions = new ArrayList<>();
    private final Set<String> keywords = new LinkedHashSet<>();
    private final Set<String> testDevices = new LinkedHashSet<>();
    private boolean autoRefresh;
    private Date birthday;
    private String contentUrl;
    private VponAdRequest.Gender gender;
    private Location location;
    private String maxAdContentRating;
    private int tagForUnderAgeOfConsent;
    private int tagForChildDirectedTreatment;

    // content data
    public void a(String key, Object value) {
        contentData.put(key, value);
    }

    public void a(HashMap<String, ? extends Object> data) {
        contentData.putAll(data);
    }

    // friendly obstruction: view, purpose, description
    public void a(View view, VponAdRequest.FriendlyObstructionPurpose purpose, String description) {
        friendlyObstructions.add(new Object[]{view, purpose, description});
    }

    // keywords
    public void a(String keyword) {
        keywords.add(keyword);
    }

    public void a(Set<String> keywordSet) {
        keywords.addAll(keywordSet);
    }

    public Set<String> f() {
        return keywords;
    }

    // test devices
    public void b(String deviceId) {
        testDevices.add(deviceId);
    }

    public void b(Set<String> deviceIds) {
        testDevices.addAll(deviceIds);
    }

    public Set<String> l() {
        return testDevices;
    }

    // auto refresh
    public void a(boolean enable) {
        autoRefresh = enable;
    }

    public boolean a() {
        return autoRefresh;
    }

    // birthday
    public void a(Date date) {
        birthday = date;
    }

    public Date b() {
        return birthday;
    }

    // content url
    public void d(String url) {
        contentUrl = url;
    }

    // gender
    public void a(VponAdRequest.Gender value) {
        gender = value;
    }

    public VponAdRequest.Gender e() {
        return gender;
    }

    // location
    public void a(Location value) {
        location = value;
    }

    public Location g() {
        return location;
    }

    // max ad content rating
    public void e(String rating) {
        maxAdContentRating = rating;
    }

    // tag for under age of consent
    public void b(int tag) {
        tagForUnderAgeOfConsent = tag;
    }

    // tag for child directed treatment
    public void a(int tag) {
        tagForChildDirectedTreatment = tag;
    }
}
