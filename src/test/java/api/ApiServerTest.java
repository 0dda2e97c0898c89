/*
 * Checks three rules of the local ApiServer over real HTTP. A member without a future expiry can't
 * connect, a mismatched SMS code is refused, and an unknown token gets result Z. Before each test
 * the server is started and reset. Each test then posts form-encoded requests through post and
 * reads the JSON reply.
 */
package api;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.junit.Before;
import org.junit.Test;

/** The API stand-in's rules that the jobs rest on: expiry refusal, a wrong SMS code, an unknown token. */
public class ApiServerTest {
    private static final HttpClient CLIENT = HttpClient.newHttpClient();

    @Before
    public void setUp() {
        // start also yields the base URL that post puts in front of each endpoint.
        ApiServer.start();
        ApiServer.reset();
    }

    private static JsonObject post(String endpoint, String... kv) throws Exception {
        // Every body begins with lang=ko. kv is read as key, value pairs, so its length must be
        // even. Values are URL-encoded and keys are not: post("x", "a", "b c") sends
        // "lang=ko&a=b+c".
        StringBuilder form = new StringBuilder("lang=ko");
        for (int i = 0; i < kv.length; i += 2) {
            form.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        }
        HttpRequest request = HttpRequest.newBuilder(URI.create(ApiServer.start() + endpoint))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form.toString())).build();
        return JsonParser.parseString(CLIENT.send(request, HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    @Test
    public void connectIsRefusedUntilThePlanRuns() throws Exception {
        String token = post("setMobileMemberLogin", "user_id", "panda01", "user_pass", "panda1234", "device_id", "tv-1")
                .get("api_token").getAsString();
        JsonObject refused = post("setMobileVPNConnect", "api_token", token, "server_idx", "101");
        assertEquals("N", refused.get("result").getAsString());
        assertEquals("srv-4", refused.get("ErrCODE").getAsString());

        // Moving expireDatetime 30 days ahead, in yyyy-MM-dd HH:mm:ss form, is what turns the same
        // request from N to Y.
        ApiServer.member("panda01").addProperty("expireDatetime",
                LocalDateTime.now().plusDays(30).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        assertEquals("Y", post("setMobileVPNConnect", "api_token", token, "server_idx", "101").get("result").getAsString());
    }

    @Test
    public void aCodeThatDoesNotMatchIsRefused() throws Exception {
        String keyId = post("setTwilioSMSSend", "phoneNumber", "821012345678").get("key_id").getAsString();
        // The sent code has six digits; seven never match.
        JsonObject answer = post("setTwilioSMSVerify", "phoneNumber", "821012345678", "code", "0000000", "key_id", keyId);
        assertEquals("N", answer.get("result").getAsString());
        assertEquals("MEMBER01", answer.get("ErrCODE").getAsString());
    }

    @Test
    public void anUnknownTokenGetsZ() throws Exception {
        assertEquals("Z", post("getMobileMyInfo", "api_token", "no-such-token").get("result").getAsString());
    }
}
