/*
 * Calls the response mappers of this package directly. On success, each one unwraps the result or
 * passes the response on, null lists become empty ones, and ResEntityNotNullFunction falls back to
 * its default. On failure, each of the six mappers throws ResponseException with code -2 and the
 * server's message. When that message is null, the exception text is built from succeed and
 * message instead. PermissionFunction is checked through an anonymous subclass: allowed data
 * passes unchanged, and anything else throws code -1 with the subclass's description.
 */
package com.prinotra.alpha.provider.http.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.model.ResponseEntity;
import com.prinotra.api.ResponseException;

import io.reactivex.functions.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResFunctionTest {

    /**
     * E is generic so the caller gets back the subtype it passed in, ResEntity or ResponseEntity.
     * The fields are set in place and the same object is returned.
     */
    private static <T, E extends ResEntity<T>> E entity(E e, boolean succeed, T result, String message) {
        e.succeed = succeed;
        e.result = result;
        e.message = message;
        return e;
    }

    private static <T> ResEntity<T> ok(T result) {
        return entity(new ResEntity<T>(), true, result, null);
    }

    @Test
    public void successUnwrapsResultAndFillsEmptyOnes() throws Exception {
        assertEquals("a", new ResEntitySimpleFunction<String>().apply(ok("a")));
        ResEntity<String> whole = ok("b");
        // ResEntityFunction must return the very same entity, checked by identity.
        assertSame(whole, new ResEntityFunction<String>().apply(whole));
        assertEquals(Arrays.asList(1, 2), new ResEntityListFunction<Integer>().apply(ok(Arrays.asList(1, 2))));
        // A null list result comes back as an empty list rather than null.
        assertTrue(new ResEntityListFunction<Integer>().apply(ok((List<Integer>) null)).isEmpty());
        assertEquals("def", new ResEntityNotNullFunction<>("def").apply(ok((String) null)));
        assertEquals("x", new ResEntityNotNullFunction<>("def").apply(ok("x")));

        ResponseEntity<List<String>> emptyList = entity(new ResponseEntity<List<String>>(), true, null, null);
        assertTrue(new ResponseEntityListFunction<String>().apply(emptyList).isEmpty());
        ResponseEntity<String> value = entity(new ResponseEntity<String>(), true, "v", null);
        assertEquals("v", new ResponseEntitySimpleFunction<String>().apply(value));
    }

    @Test
    public void failureThrowsResponseExceptionWithServerMessageOrFallback() {
        // Raw Function lets one list hold mappers with different type arguments. All of them get
        // the same failing ResponseEntity.
        List<Function> mappers = Arrays.<Function>asList(new ResEntitySimpleFunction<String>(),
                new ResEntityFunction<String>(), new ResEntityListFunction<String>(),
                new ResEntityNotNullFunction<>("def"), new ResponseEntitySimpleFunction<String>(),
                new ResponseEntityListFunction<String>());
        for (Function mapper : mappers) {
            assertFailure(mapper, "账号或密码错误", "账号或密码错误");
            // With no server message, the text is built from the fields:
            // succeed=false;message=null.
            assertFailure(mapper, null, "succeed=false;message=null");
        }
    }

    @SuppressWarnings("unchecked")
    private static void assertFailure(Function mapper, String message, String expected) {
        try {
            // The result is set to a non-null value so that a mapper returning it on a failed
            // response would reach fail().
            mapper.apply(entity(new ResponseEntity<Object>(), false, "ignored", message));
            fail(mapper.getClass().getSimpleName() + " passed a failed response");
        } catch (ResponseException e) {
            assertEquals(-2, e.getCode());
            assertEquals(expected, e.getMessage());
        } catch (Exception e) {
            // Any other exception type fails the test with the mapper's name and the original
            // exception as the cause.
            throw new AssertionError(mapper.getClass().getSimpleName() + " threw " + e, e);
        }
    }

    @Test
    public void permissionFunctionPassesAllowedDataAndRejectsTheRest() throws Exception {
        PermissionFunction<String> onlyMine = new PermissionFunction<String>() {
            @Override
            public boolean hasPermission(String data) {
                return data.startsWith("mine");
            }

            @Override
            public String getNoPermissionDesc() {
                return "无权限查看";
            }
        };
        // Data starting with "mine" passes unchanged.
        assertEquals("mine-1", onlyMine.apply("mine-1"));
        // Both data that hasPermission rejects and null must give a ResponseException with code -1
        // and the text from getNoPermissionDesc.
        for (String data : new String[]{"other", null}) {
            try {
                onlyMine.apply(data);
                fail("no permission for " + data);
            } catch (ResponseException e) {
                assertEquals(-1, e.getCode());
                assertEquals("无权限查看", e.getMessage());
            }
        }
    }
}
