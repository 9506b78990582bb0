/*
 * Robolectric tests that drive the app's community screens and its discovery content screens
 * through real clicks and editor actions, then check texts, visibility, intent extras, toasts and
 * drawables. Most tests first sign in or register through AppHost, then either open a MainActivity
 * tab or start a screen directly with an Intent, and reach each next screen through the follow
 * helper, which also checks its class. The helpers at the bottom share one pattern: find a view by
 * id, click it, call AppHost.settle, and read the result back. The expected names and counts come
 * from the server named by the jlpyh.server system property, which the last error test points at a
 * dead port and restores in a finally block.
 */
package com.galdaza.jlpharmacyyh;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galdaza.jlpharmacyyh.activity.ActivityListActivity;
import com.galdaza.jlpharmacyyh.activity.ConcernListActivity;
import com.galdaza.jlpharmacyyh.activity.F3SpActivity;
import com.galdaza.jlpharmacyyh.activity.F3Type1Activity;
import com.galdaza.jlpharmacyyh.activity.F3Type3Activity;
import com.galdaza.jlpharmacyyh.activity.F3WzActivity;
import com.galdaza.jlpharmacyyh.activity.F3YpActivity;
import com.galdaza.jlpharmacyyh.activity.GzSqActivity;
import com.galdaza.jlpharmacyyh.activity.LoginActivity;
import com.galdaza.jlpharmacyyh.activity.MainActivity;
import com.galdaza.jlpharmacyyh.activity.ProductInfoInfoActivity;
import com.galdaza.jlpharmacyyh.activity.SQHomeActivity;
import com.galdaza.jlpharmacyyh.activity.SQInfoActivity;
import com.galdaza.jlpharmacyyh.activity.SQListActivity;
import com.galdaza.jlpharmacyyh.activity.SQMemberActivity;
import com.galdaza.jlpharmacyyh.activity.SQSendActivity;
import com.galdaza.jlpharmacyyh.activity.SQSettingActivity;
import com.galdaza.jlpharmacyyh.activity.ShowBigImgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The community (browse, mine, view and join, post, read/comment/like/share/delete, settings and members) and
 * the old discovery tab (articles, videos and audio, follows), plus the new-discovery content screens
 * F3Type1Activity and F3Type3Activity from their manifest entries.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    // ---- community ----

    @Test
    public void browseCommunitiesFromTheDiscoveryTab() {
        AppHost.logIn();
        // The rb03 tab is the one whose ivSQ icon leads to the list of communities.
        MainActivity main = tab(R.id.rb03);
        main.findViewById(R.id.ivSQ).performClick();
        // follow fails unless the next started screen is an SQListActivity, and the failure
        // message shows what was started instead.
        Activity list = follow(main, SQListActivity.class);
        // containsAll ignores order and any other texts, so the check holds however many
        // communities the server lists.
        assertTrue(texts(list).containsAll(List.of("高血压交流圈", "宝妈育儿圈", "糖友之家", "进入")));
        // Row 1 is the second community, and the check below shows that it carries id 2.
        Activity home = follow(tapRow(list, R.id.lvList, 1), SQHomeActivity.class);
        // The default of 0 makes a missing extra fail the check instead of throwing.
        assertEquals(2, home.getIntent().getIntExtra("id", 0));
        assertTrue(texts(home).containsAll(List.of("宝妈育儿圈", "儿童用药与护理", "孩子发烧先物理降温，超过38.5℃再用退烧药。")));
    }

    @Test
    public void myCommunitiesFromTheMeTab() {
        AppHost.logIn();
        // rb05 is the "me" tab, whose llSq row lists only the communities the signed-in account
        // has joined.
        MainActivity main = tab(R.id.rb05);
        main.findViewById(R.id.llSq).performClick();
        Activity mine = follow(main, GzSqActivity.class);
        List<String> t = texts(mine);
        assertTrue(t.contains("高血压交流圈"));
        // 宝妈育儿圈 is the group that viewACommunityAndJoinIt joins, but with a freshly registered
        // account, so this signed-in account stays out of it.
        assertFalse(t.contains("宝妈育儿圈"));
        Activity home = follow(tapRow(mine, R.id.lvList, 0), SQHomeActivity.class);
        assertEquals("高血压交流圈", text(home, R.id.tvTitle));
    }

    @Test
    public void viewACommunityAndJoinIt() {
        // A fresh account has joined nothing yet, which the join-button checks below need.
        AppHost.register();
        MainActivity main = tab(R.id.rb03);
        // On the discovery tab, row 1 of lvSQ opens the same community as row 1 of the full list,
        // 宝妈育儿圈.
        Activity home = follow(tapRow(main, R.id.lvSQ, 1), SQHomeActivity.class);
        assertEquals(View.VISIBLE, home.findViewById(R.id.llJoin).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.llGo).getVisibility());
        // tvJoinCount reads like "12人加入": removing the suffix leaves "12", which parses to 12.
        int joined = Integer.parseInt(text(home, R.id.tvJoinCount).replace("人加入", ""));

        home.findViewById(R.id.llJoin).performClick();
        // Every check after this reads the state once the join request is answered.
        AppHost.settle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.llGo).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ivSetting).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.llJoin).getVisibility());
        // With 12 members before the join, the label must now read "13人加入".
        assertEquals((joined + 1) + "人加入", text(home, R.id.tvJoinCount));

        // the group now shows under "my communities"
        MainActivity me = tab(R.id.rb05);
        // The "me" tab is opened again as a new MainActivity, so its list of joined communities is
        // loaded fresh.
        me.findViewById(R.id.llSq).performClick();
        assertTrue(texts(follow(me, GzSqActivity.class)).contains("宝妈育儿圈"));

        // a type tab filters the topics; a topic image opens the big-image viewer
        ListView topics = home.findViewById(R.id.lvList);
        // The default type tab shows the group's single topic.
        assertEquals(1, topics.getAdapter().getCount());
        // Tab 2 is a type with no topics, and tab 1 brings the topic back, so filtering replaces
        // the adapter's rows rather than adding to them.
        tapTypeTab(home, 2);
        assertEquals(0, topics.getAdapter().getCount());
        tapTypeTab(home, 1);
        assertEquals(1, topics.getAdapter().getCount());
        // two quick tab taps: each load closes its own loading dialog
        android.support.v7.widget.RecyclerView tabs = home.findViewById(R.id.rvTop);
        // Neither tap is followed by a settle, so the two loads overlap.
        layout(tabs);
        tabs.getChildAt(2).findViewById(R.id.tvCate).performClick();
        layout(tabs);
        tabs.getChildAt(1).findViewById(R.id.tvCate).performClick();
        AppHost.settle();
        // getShownDialogs includes every dialog shown in this test, so the loading dialog of each
        // load, including the earlier taps, must be closed.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d.isShowing());
        }
        // A null convertView makes the adapter build a new row, so the row reflects the adapter's
        // current data.
        View row = topics.getAdapter().getView(0, null, topics);
        android.support.v7.widget.RecyclerView strip = row.findViewById(R.id.grList);
        // The image strip inside the row is a RecyclerView, which has no child views until it is
        // measured and laid out.
        layout(strip);
        strip.getChildAt(1).findViewById(R.id.ivImg).performClick();
        Activity big = follow(home, ShowBigImgActivity.class);
        // The viewer receives index 3, and a position equal to the tapped strip child, 1.
        assertEquals(3, big.getIntent().getIntExtra("index", 0));
        assertEquals(1, big.getIntent().getIntExtra("position", -1));
        assertFalse(big.isFinishing());
    }

    @Test
    public void postATopic() {
        AppHost.logIn();
        // Row 0 is 高血压交流圈, which the check below shows to be group 1.
        SQHomeActivity home = openGroup(0);
        home.findViewById(R.id.llGo).performClick();
        Activity send = follow(home, SQSendActivity.class);
        assertEquals(1, send.getIntent().getIntExtra("groupid", 0));

        // The nanoTime suffix makes the text unique on each run, so the first-row check cannot
        // match a post left by an earlier run.
        String content = "今天血压120/80，继续坚持 " + System.nanoTime();
        ((EditText) send.findViewById(R.id.etContent)).setText(content);
        send.findViewById(R.id.tvSend).performClick();
        // Posting is asynchronous, so the test waits for the send screen to finish before reading
        // its toast.
        AppHost.waitUntil(send::isFinishing);
        assertEquals("发布成功", AppHost.lastToast());

        // back on the community page, which reloads on return: the new topic comes first
        restart(home);
        ListView topics = home.findViewById(R.id.lvList);
        View first = topics.getAdapter().getView(0, null, topics);
        assertEquals(content, ((TextView) first.findViewById(R.id.tvContent)).getText().toString());
        // 演示用户 is the signed-in account's own name, which also appears in
        // communitySettingsAndMembers.
        assertEquals("演示用户", ((TextView) first.findViewById(R.id.tvUserName)).getText().toString());
    }

    @Test
    public void readCommentLikeShareAndDeleteATopic() {
        AppHost.logIn();
        SQHomeActivity home = openGroup(0);
        // post has already restarted the group page, so the new topic is row 0 of lvList.
        String content = post(home, "请问大家用什么牌子的血压计？" + System.nanoTime());
        SQInfoActivity info = (SQInfoActivity) follow(tapRow(home, R.id.lvList, 0), SQInfoActivity.class);
        assertEquals(content, text(info, R.id.tvContent));
        assertEquals("高血压交流圈", text(info, R.id.tvGroupName));
        // A brand-new topic has no replies, and because it is the account's own topic, the delete
        // action shows.
        assertEquals("0", text(info, R.id.tvReplyCount));
        assertEquals(View.VISIBLE, info.findViewById(R.id.tvDel).getVisibility());

        imeSend(info, "欧姆龙的不错");
        ListView comments = info.findViewById(R.id.lvListPL);
        assertEquals(1, comments.getAdapter().getCount());
        View c = comments.getAdapter().getView(0, null, comments);
        assertEquals("欧姆龙的不错", ((TextView) c.findViewById(R.id.tvContent)).getText().toString());
        // Sending a comment also clears the comment box.
        assertEquals("", text(info, R.id.etPinLun));

        info.findViewById(R.id.ivZan).performClick();
        // The first like is only given time to finish: it must succeed so that the second one is
        // refused.
        AppHost.settle();
        // liked once: the server refuses a second like with its message
        info.findViewById(R.id.ivZan).performClick();
        AppHost.settle();
        assertEquals("您已经赞过了", AppHost.lastToast());

        info.findViewById(R.id.ivFenXiang).performClick();
        // Sharing starts a chooser, and the chooser intent carries the real send intent under
        // EXTRA_INTENT.
        Intent send = shadowOf(info).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("page/topic?id="));
        // The subject must be the whole content or a leading part of it, so a shortened subject
        // also passes.
        assertTrue(content.startsWith(send.getStringExtra(Intent.EXTRA_SUBJECT)));

        info.findViewById(R.id.tvDel).performClick();
        // Delete first asks for confirmation, and only the positive button goes ahead.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitUntil(info::isFinishing);
        assertEquals("删除成功", AppHost.lastToast());
        restart(home);
        // After the reload, the deleted text appears nowhere in the page's texts.
        assertFalse(texts(home).contains(content));
    }

    @Test
    public void communitySettingsAndMembers() {
        AppHost.logIn();
        SQHomeActivity home = openGroup(0);
        home.findViewById(R.id.ivSetting).performClick();
        Activity setting = follow(home, SQSettingActivity.class);
        assertEquals("高血压交流圈", text(setting, R.id.tvTitle));

        // A suffix from the clock, such as "控压482", makes the nickname differ between runs, so the
        // check cannot pass on a value saved earlier.
        String nick = "控压" + (System.nanoTime() % 1000);
        setting.findViewById(R.id.llNickname).performClick();
        // The nickname row opens a custom Dialog rather than an AlertDialog, and its tvTS title
        // identifies it.
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("群昵称", ((TextView) d.findViewById(R.id.tvTS)).getText().toString());
        ((EditText) d.findViewById(R.id.etReason)).setText(nick);
        d.findViewById(R.id.btnOK).performClick();
        AppHost.settle();
        // The settings row shows the new nickname once the save is answered.
        assertEquals(nick, text(setting, R.id.tvNickName));

        setting.findViewById(R.id.llMember).performClick();
        Activity members = follow(setting, SQMemberActivity.class);
        List<String> t = texts(members);
        // The member list shows the group name, this account under its new nickname, and the
        // members seeded on the server.
        assertTrue(t.containsAll(List.of("高血压交流圈", nick, "老李", "王阿姨")));

        // an empty group nickname is allowed: the member shows under the account's own name
        setting.findViewById(R.id.llNickname).performClick();
        // A second click opens a new dialog, so the latest dialog is fetched again.
        d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.etReason)).setText("");
        d.findViewById(R.id.btnOK).performClick();
        AppHost.settle();
        // With an empty group nickname, the row falls back to the account name.
        assertEquals("演示用户", text(setting, R.id.tvNickName));
    }

    // ---- discovery, articles, videos, follows ----

    @Test
    public void discoveryTab() {
        AppHost.logIn();
        MainActivity main = tab(R.id.rb03);
        List<String> t = texts(main);
        // One screen shows the section headings, the community, the "全部分类" filter label and items
        // of the feed.
        assertTrue(t.containsAll(List.of("健康资讯", "视听讲堂", "高血压交流圈", "全部分类", "高血压患者饮食建议", "健康养生小讲堂")));

        // type filter: 视频 shows the videos only
        main.findViewById(R.id.tvChangeType).performClick();
        // tvChangeType opens a list dialog, and item 1 is the type that the next check shows as
        // 视频.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        AppHost.settle();
        assertEquals("视频", text(main, R.id.tvChangeType));
        ListView feed = main.findViewById(R.id.lvAll);
        // The video filter leaves two rows in lvAll.
        assertEquals(2, feed.getAdapter().getCount());
        View row = feed.getAdapter().getView(0, null, feed);
        assertEquals("一分钟学会测量血压", ((TextView) row.findViewById(R.id.tvTitleSp)).getText().toString());
        // Clicking the built row runs its own listener, which starts the video screen.
        row.performClick();
        Intent video = shadowOf(main).getNextStartedActivity();
        assertEquals(F3SpActivity.class.getName(), video.getComponent().getClassName());
        // The video id travels as a String extra ("3"), not an int, like the ids that
        // newDiscoveryContentScreens passes.
        assertEquals("3", video.getStringExtra("id"));

        // a banner opens its product
        android.view.ViewGroup banners = (android.view.ViewGroup) ((android.view.ViewGroup) main.findViewById(R.id.roll_view_pager)).getChildAt(0);
        banners.getChildAt(0).performClick();
        // getNextStartedActivity consumes the intent, so the later checks each see only the screen
        // started by their own click.
        Intent product = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductInfoInfoActivity.class.getName(), product.getComponent().getClassName());
        // The product id is an int extra, unlike the String ids of the content screens.
        assertEquals(4, product.getIntExtra("id", 0));

        // a category of the strip shows its page, which lists that channel's contents
        android.support.v7.widget.RecyclerView strip = main.findViewById(R.id.rvMain03);
        // The category strip has no children until it is laid out.
        layout(strip);
        strip.getChildAt(1).findViewById(R.id.tvCate).performClick();
        AppHost.settle();
        android.support.v4.view.ViewPager pages = main.findViewById(R.id.vpMain03);
        // Tapping category 1 moves the pager to page 1.
        assertEquals(1, pages.getCurrentItem());
        // The list for page 1 lives in the view of the fragment that ViewPagerAdapter.getItem(1)
        // returns.
        ListView others = ((com.galdaza.jlpharmacyyh.adapter.ViewPagerAdapter) pages.getAdapter()).getItem(1).getView().findViewById(R.id.lvOthers);
        List<String> channel = AppHost.texts(others.getAdapter().getView(0, null, others));
        // The texts of both rows are gathered so that the check holds whichever row each title
        // sits in.
        channel.addAll(AppHost.texts(others.getAdapter().getView(1, null, others)));
        assertEquals(2, others.getAdapter().getCount());
        assertTrue(channel.containsAll(List.of("一分钟学会测量血压", "健康养生小讲堂")));

        // back to the tab after another one: its page is built again from the server
        main.findViewById(R.id.rb01).performClick();
        AppHost.settle();
        main.findViewById(R.id.rb03).performClick();
        AppHost.settle();
        assertTrue(texts(main).containsAll(List.of("健康资讯", "高血压交流圈", "一分钟学会测量血压")));

        main.findViewById(R.id.ivActivity).performClick();
        Intent events = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityListActivity.class.getName(), events.getComponent().getClassName());
        // The events list is opened with the int extra type set to 1.
        assertEquals(1, events.getIntExtra("type", 0));
    }

    @Test
    public void readAnArticle() {
        // A fresh account has collected nothing, so the first tap on ivCang must collect.
        AppHost.register();
        MainActivity main = tab(R.id.rb03);
        // tapFeedRow finds the row by its title, so the feed's order does not matter.
        Activity article = follow(tapFeedRow(main, "秋冬季节如何预防感冒"), F3WzActivity.class);
        assertEquals("秋冬季节如何预防感冒", text(article, R.id.tvBottomName));
        assertTrue(text(article, R.id.tvViewCount).endsWith("次播放"));
        // The article body is loaded into the WebView by its content id, 1.
        assertTrue(shadowOf((android.webkit.WebView) article.findViewById(R.id.wvWz)).getLastLoadedUrl().endsWith("page/content?id=1"));
        // tvPLCount holds a bare number, such as "4".
        int comments = Integer.parseInt(text(article, R.id.tvPLCount));

        article.findViewById(R.id.ivCang).performClick();
        AppHost.settle();
        // imageRes compares the resource the icon was loaded from, and hongxin marks an item as
        // collected.
        assertEquals(R.mipmap.hongxin, imageRes(article, R.id.ivCang));
        imeSend(article, "学到了");
        // With 4 comments before, the label must read "5".
        assertEquals(String.valueOf(comments + 1), text(article, R.id.tvPLCount));

        // collected: the article shows under the followed articles and opens again as collected
        MainActivity me = tab(R.id.rb05);
        // ll03 opens the followed-articles list, whose tvTop reads 关注文章.
        me.findViewById(R.id.ll03).performClick();
        Activity follows = follow(me, ConcernListActivity.class);
        assertEquals("关注文章", text(follows, R.id.tvTop));
        // This account has collected only this article, so it is row 0, and it opens with its
        // collected icon.
        Activity again = follow(tapRow(follows, R.id.lvList, 0), F3WzActivity.class);
        assertEquals("秋冬季节如何预防感冒", text(again, R.id.tvBottomName));
        assertEquals(R.mipmap.hongxin, imageRes(again, R.id.ivCang));

        // The first article screen is still usable, and its share subject must equal the title
        // exactly.
        article.findViewById(R.id.ivFenXiang).performClick();
        Intent send = shadowOf(article).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("秋冬季节如何预防感冒", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void watchAVideoCommentAndLike() {
        AppHost.register();
        MainActivity main = tab(R.id.rb03);
        Activity video = follow(tapFeedRow(main, "一分钟学会测量血压"), F3SpActivity.class);
        assertEquals("一分钟学会测量血压", text(video, R.id.tvBottomName));
        assertTrue(text(video, R.id.tvViewCount).endsWith("次播放"));
        // The video is played from the media path on the server.
        assertTrue(shadowOf((android.widget.VideoView) video.findViewById(R.id.vv)).getVideoURIString().endsWith("media/video1.mp4"));
        ListView comments = video.findViewById(R.id.lvComment);
        // The comment count label must stay equal to the number of rows in the comment list.
        int before = comments.getAdapter().getCount();

        String words = "收藏了 " + System.nanoTime();
        imeSend(video, words);
        assertEquals(String.valueOf(before + 1), text(video, R.id.tvPLCount));
        // The new comment comes first in the list.
        View mine = comments.getAdapter().getView(0, null, comments);
        assertEquals(words, ((TextView) mine.findViewById(R.id.tvContent)).getText().toString());
        assertEquals("0", ((TextView) mine.findViewById(R.id.tvZan)).getText().toString());
        mine.findViewById(R.id.llDZ).performClick();
        AppHost.settle();
        // The row is built again from the adapter, because the earlier view still holds the old
        // like count.
        View liked = comments.getAdapter().getView(0, null, comments);
        assertEquals("1", ((TextView) liked.findViewById(R.id.tvZan)).getText().toString());

        video.findViewById(R.id.ivCang).performClick();
        AppHost.settle();
        assertEquals(R.mipmap.hongxin, imageRes(video, R.id.ivCang));
    }

    @Test
    public void listenToAudio() {
        AppHost.register();
        MainActivity main = tab(R.id.rb03);
        Activity audio = follow(tapFeedRow(main, "健康养生小讲堂"), F3YpActivity.class);
        assertEquals("健康养生小讲堂", text(audio, R.id.tvBottomName));
        // The URL must match the one the audio screen builds from jlpyh.server, or the media
        // player has no media info for it.
        String url = System.getProperty("jlpyh.server") + "media/audio1.mp3";
        // MediaInfo gives a duration of 330000 ms (5.5 minutes) and a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(330000, 0));

        audio.findViewById(R.id.ivPlay).performClick();
        // Before the player is prepared, the duration label shows the loading text.
        assertEquals("加载中,请稍等...", text(audio, R.id.tvDuration));
        // Each loop pass taps again until the player is ready and the tap pauses it.
        AppHost.waitUntil(() -> {
            audio.findViewById(R.id.ivPlay).performClick();
            return "暂停播放".equals(AppHost.lastToast());
        });
        // The next tap resumes playback.
        audio.findViewById(R.id.ivPlay).performClick();
        assertEquals("继续播放", AppHost.lastToast());

        imeSend(audio, "讲得好");
        ListView comments = audio.findViewById(R.id.lvComment);
        View first = comments.getAdapter().getView(0, null, comments);
        assertEquals("讲得好", ((TextView) first.findViewById(R.id.tvContent)).getText().toString());
    }

    @Test
    public void newDiscoveryContentScreens() {
        AppHost.register();
        // The new screens are started directly from their manifest entries, with the id as a
        // String.
        Activity article = AppHost.start(F3Type1Activity.class, new Intent().putExtra("id", "1"));
        assertEquals("秋冬季节如何预防感冒", text(article, R.id.tvTitle));
        article.findViewById(R.id.ivCang).performClick();
        AppHost.settle();
        // This screen marks a collected item with shoucang_new_1, not hongxin.
        assertEquals(R.mipmap.shoucang_new_1, imageRes(article, R.id.ivCang));
        android.support.v7.widget.RecyclerView products = article.findViewById(R.id.rvProducts);
        layout(products);
        products.getChildAt(0).findViewById(R.id.tv).performClick();
        Intent product = shadowOf(article).getNextStartedActivity();
        assertEquals(ProductInfoInfoActivity.class.getName(), product.getComponent().getClassName());
        // The first product of the strip opens the product with id 1.
        assertEquals(1, product.getIntExtra("id", 0));
        // lvMoreSp holds the related articles, and row 0 opens another F3Type1Activity.
        Activity related = follow(tapRow(article, R.id.lvMoreSp, 0), F3Type1Activity.class);
        assertEquals("高血压患者饮食建议", text(related, R.id.tvTitle));

        Activity video = AppHost.start(F3Type3Activity.class, new Intent().putExtra("id", "3").putExtra("title", "视频"));
        assertEquals("一分钟学会测量血压", text(video, R.id.tvTitle));
        imeSend(video, "很清楚");
        ListView comments = video.findViewById(R.id.lvComment);
        View first = comments.getAdapter().getView(0, null, comments);
        assertEquals("很清楚", ((TextView) first.findViewById(R.id.tvContent)).getText().toString());
        first.findViewById(R.id.llDZ).performClick();
        AppHost.settle();
        // The row is built again so that it shows the updated like count.
        first = comments.getAdapter().getView(0, null, comments);
        assertEquals("1", ((TextView) first.findViewById(R.id.tvZan)).getText().toString());
    }

    @Test
    public void manageWhatIFollow() {
        AppHost.register();
        // collect also checks that each item ends up collected, which a fresh account needs.
        collect(F3SpActivity.class, "5");
        collect(F3YpActivity.class, "4");
        MainActivity me = tab(R.id.rb05);
        // tv00 opens the list of every followed item, whose tvTop reads 全部关注.
        me.findViewById(R.id.tv00).performClick();
        ConcernListActivity all = (ConcernListActivity) follow(me, ConcernListActivity.class);
        assertEquals("全部关注", text(all, R.id.tvTop));
        List<String> t = texts(all);
        assertTrue(t.containsAll(List.of("宝宝发烧怎么护理", "健康养生小讲堂")));
        // rowOf finds the row by title, because the test does not fix the order of mixed items.
        Activity opened = follow(tapRow(all, R.id.lvList, rowOf(all, "宝宝发烧怎么护理")), F3SpActivity.class);
        assertEquals("5", opened.getIntent().getStringExtra("id"));

        ListView list = all.findViewById(R.id.lvList);
        // The row is built afresh, and its cancel button has its own listener.
        View row = list.getAdapter().getView(rowOf(all, "宝宝发烧怎么护理"), null, list);
        row.findViewById(R.id.tvCancal01).performClick();
        // Cancelling a follow asks for confirmation first.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle();
        assertEquals("已取消关注", AppHost.lastToast());
        // The list reloads without the cancelled item.
        assertFalse(texts(all).contains("宝宝发烧怎么护理"));

        // ll02 opens the same list screen filtered to audio, with tvTop reading 关注音频.
        me.findViewById(R.id.ll02).performClick();
        Activity audio = follow(me, ConcernListActivity.class);
        assertEquals("关注音频", text(audio, R.id.tvTop));
        assertTrue(texts(audio).contains("健康养生小讲堂"));
    }

    // ---- rules and error paths ----

    @Test
    public void emptyInputsGiveTheirMessages() {
        AppHost.logIn();
        Activity send = AppHost.start(SQSendActivity.class, new Intent().putExtra("groupid", 1));
        ((EditText) send.findViewById(R.id.etContent)).setText("   ");
        send.findViewById(R.id.tvSend).performClick();
        assertEquals("请输入内容", AppHost.lastToast());
        assertFalse(send.isFinishing());

        Class<?>[] screens = {SQInfoActivity.class, F3WzActivity.class, F3SpActivity.class, F3YpActivity.class, F3Type3Activity.class};
        for (Class<?> type : screens) {
            // SQInfoActivity takes an int id, while the other screens take a String id.
            Intent intent = type == SQInfoActivity.class ? new Intent().putExtra("id", 1) : new Intent().putExtra("id", "1");
            @SuppressWarnings("unchecked")
            Activity screen = AppHost.start((Class<Activity>) type, intent);
            // Clearing the toasts makes lastToast come only from this screen, since every screen
            // shows the same message.
            ShadowToast.reset();
            imeSend(screen, " ");
            // The screen's simple name is the failure message, so a failure names the screen.
            assertEquals(type.getSimpleName(), "请输入评论内容", AppHost.lastToast());
        }
    }

    @Test
    public void signedOutJoinAsksToLogInAndRefusalsShowTheirMessage() {
        // signed out: joining answers 999, which clears the token and opens the login screen
        SQHomeActivity home = AppHost.start(SQHomeActivity.class, new Intent().putExtra("id", 3));
        assertEquals(View.VISIBLE, home.findViewById(R.id.llJoin).getVisibility());
        home.findViewById(R.id.llJoin).performClick();
        AppHost.settle();
        assertEquals("请先登录", AppHost.lastToast());
        // Besides the toast, the login screen is started.
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        AppHost.logIn();
        // someone else's topic: no delete action
        Activity info = AppHost.start(SQInfoActivity.class, new Intent().putExtra("id", 2));
        assertEquals("降压药可以和感冒药一起吃吗？", text(info, R.id.tvContent));
        assertEquals(View.GONE, info.findViewById(R.id.tvDel).getVisibility());

        // a collect the server refuses, and likes and collects the server never answers, show their messages
        Activity gone = AppHost.start(F3SpActivity.class, new Intent().putExtra("id", "999"));
        gone.findViewById(R.id.ivCang).performClick();
        AppHost.settle();
        assertEquals("收藏失败,请重试", AppHost.lastToast());
        // The article is opened before the server address is changed, so it loads normally.
        Activity article = AppHost.start(F3WzActivity.class, new Intent().putExtra("id", "6"));
        String server = System.getProperty("jlpyh.server");
        // Nothing listens on port 1 of the local host, so every later request fails to connect.
        System.setProperty("jlpyh.server", "http://127.0.0.1:1/");
        try {
            info.findViewById(R.id.ivZan).performClick();
            // The failure arrives asynchronously, so the test waits for the toast.
            AppHost.waitUntil(() -> "操作失败,请重试".equals(AppHost.lastToast()));
            article.findViewById(R.id.ivCang).performClick();
            AppHost.waitUntil(() -> "收藏失败,请重试".equals(AppHost.lastToast()));
        } finally {
            // Restoring the address in finally keeps later tests on the real server even when a
            // wait fails.
            System.setProperty("jlpyh.server", server);
        }
    }

    @Test
    public void signedOutCommentLikeAsksToLogIn() {
        // Signed out, a comment like on video 3 shows "请重试" and opens the login screen.
        Activity video = AppHost.start(F3SpActivity.class, new Intent().putExtra("id", "3"));
        ListView comments = video.findViewById(R.id.lvComment);
        comments.getAdapter().getView(0, null, comments).findViewById(R.id.llDZ).performClick();
        AppHost.settle();
        assertEquals("请重试", AppHost.lastToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(video).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- helpers ----

    private static MainActivity tab(int id) {
        // Each call starts a new MainActivity, so a screen opened earlier keeps its own state.
        MainActivity main = AppHost.start(MainActivity.class);
        main.findViewById(id).performClick();
        AppHost.settle();
        return main;
    }

    /** Opens a community from the discovery tab's circle list (row of lvSQ). */
    private static SQHomeActivity openGroup(int row) {
        // Row 0 is 高血压交流圈 (group 1), and row 1 is 宝妈育儿圈 (group 2).
        return (SQHomeActivity) follow(tapRow(tab(R.id.rb03), R.id.lvSQ, row), SQHomeActivity.class);
    }

    /** Posts a topic from the community page and comes back to it; answers the content. */
    private static String post(SQHomeActivity home, String content) {
        home.findViewById(R.id.llGo).performClick();
        Activity send = follow(home, SQSendActivity.class);
        ((EditText) send.findViewById(R.id.etContent)).setText(content);
        send.findViewById(R.id.tvSend).performClick();
        // The restart below must come after the send screen has finished, or the reload could miss
        // the new topic.
        AppHost.waitUntil(send::isFinishing);
        restart(home);
        return content;
    }

    /** Opens a content screen from its manifest entry and taps its collect icon. */
    private static void collect(Class<? extends Activity> type, String id) {
        // The id is always passed as a String, which the video and audio screens read.
        Activity screen = AppHost.start(type, new Intent().putExtra("id", id));
        screen.findViewById(R.id.ivCang).performClick();
        AppHost.settle();
        assertEquals(R.mipmap.hongxin, imageRes(screen, R.id.ivCang));
    }

    private static void restart(Activity activity) {
        // Only onRestart is called, not onStart or onResume, so the reload must be started from
        // onRestart.
        new android.app.Instrumentation().callActivityOnRestart(activity);
        AppHost.settle();
    }

    private static Activity follow(Activity from, Class<?> expected) {
        Activity next = AppHost.follow(from);
        // String.valueOf prints "null" when nothing was started, and isInstance is false for null.
        assertTrue(String.valueOf(next), expected.isInstance(next));
        return next;
    }

    /** Taps row i of the list view with this id (as a person taps the row); answers the screen. */
    private static Activity tapRow(Activity screen, int listId, int i) {
        ListView list = screen.findViewById(listId);
        // The row built by getView is clicked directly, so the row's own listener runs, not the
        // list's item listener.
        list.getAdapter().getView(i, null, list).performClick();
        // The same screen is returned, so a call can be passed straight to follow.
        return screen;
    }

    private static Activity tapFeedRow(MainActivity main, String title) {
        // The row is looked up in lvAll, the discovery feed.
        return tapRow(main, R.id.lvAll, rowOf(main.findViewById(R.id.lvAll), title));
    }

    private static int rowOf(Activity screen, String title) {
        // lvList is the list id that the follow and topic screens share.
        return rowOf(screen.findViewById(R.id.lvList), title);
    }

    private static int rowOf(View listView, String title) {
        ListView list = (ListView) listView;
        // Rows are scanned in order, and the first row whose texts contain the title wins.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (AppHost.texts(list.getAdapter().getView(i, null, list)).contains(title)) {
                return i;
            }
        }
        // A missing title fails the test with the title in the message.
        throw new AssertionError("no row " + title);
    }

    private static void tapTypeTab(Activity home, int i) {
        android.support.v7.widget.RecyclerView tabs = home.findViewById(R.id.rvTop);
        // The tabs are laid out before each tap, because the adapter may have rebuilt them.
        layout(tabs);
        tabs.getChildAt(i).findViewById(R.id.tvCate).performClick();
        AppHost.settle();
    }

    private static void layout(View v) {
        // The width is fixed at 1080, and the height may grow up to 1920, so a strip measuring 300
        // tall is laid out as 1080 by 300 and all of its visible children exist.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    /** Types into the comment box and presses the keyboard's send key. */
    private static void imeSend(Activity screen, String words) {
        EditText box = screen.findViewById(R.id.etPinLun);
        box.setText(words);
        // The send action runs the box's editor-action listener as the keyboard's send key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppHost.settle();
    }

    private static int imageRes(Activity screen, int id) {
        // The Robolectric shadow of the drawable reports the resource id it was created from.
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static List<String> texts(Activity screen) {
        // The whole window is read, so the texts in every list row and header count.
        return AppHost.texts(screen.getWindow().getDecorView());
    }
}
