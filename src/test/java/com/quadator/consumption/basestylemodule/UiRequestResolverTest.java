package com.quadator.consumption.basestylemodule;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;

/**
 * The queue that hands a screen's requests on in the order they were made (the self study tab's menu, cards and
 * referral card go through it): results that finish together must each come, once.
 */
public class UiRequestResolverTest {
    @Test
    public void resultsFinishingTogetherEachArriveOnce() throws Exception {
        int count = 3000;
        List<String> delivered = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch done = new CountDownLatch(count);
        UiRequestResolver resolver = new UiRequestResolver(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), "test");
        resolver.setTagCollect((tag, data, continuation) -> {
            delivered.add(tag);
            done.countDown();
            return Unit.INSTANCE;
        });
        for (int i = 0; i < count; i++) {
            String tag = "request " + i;
            resolver.push(tag, true, continuation -> tag);
        }

        done.await(20, TimeUnit.SECONDS);
        assertEquals(count, new HashSet<>(delivered).size());
        assertEquals(count, delivered.size());
    }
}
