package com.quavelin.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import com.quavelin.translator.SqliteDatabaseHelper.DatabaseHelper;
import com.quavelin.translator.model.ListItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCloseGuard;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    @Test
    public void favouritesAreOnlyRowsStoredWithOne() throws Exception {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        db.insertNewWord("Water", "Pani", "1", "English", "Hindi");
        db.insertNewWord("Fire", "Aag", "0", "English", "Hindi");
        db.insertNewWord("Air", "Hava", "true", "English", "Hindi");

        List<ListItem> favs = db.getFavWordsList();
        assertEquals(1, favs.size());
        assertEquals("Water", favs.get(0).getEnglish());
        assertEquals("English", favs.get(0).getFrom());
        assertEquals("Hindi", favs.get(0).getTo());

        db.updateTable("2", "1");
        db.updateTable("1", "0");
        assertEquals("Fire", db.getFavWordsList().get(0).getEnglish());
    }

    @Test
    public void readsCloseTheirCursors() throws Exception {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        db.insertNewWord("Water", "Pani", "1", "English", "Hindi");
        int open = ShadowCloseGuard.getErrors().size();
        db.getWordsList();
        db.getFavWordsList();
        db.getWordDetail("1");
        assertEquals(open, ShadowCloseGuard.getErrors().size());
    }

    @Test
    public void unknownIdGivesAnEmptyItem() throws Exception {
        ListItem item = new DatabaseHelper(RuntimeEnvironment.getApplication()).getWordDetail("42");
        assertNull(item.getId());
        assertNull(item.getEnglish());
    }
}
