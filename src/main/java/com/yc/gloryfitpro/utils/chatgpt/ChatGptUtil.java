/*
 * Translates between the agent codes of the downloaded agent list and the slot numbers exchanged
 * with the watch. It also looks up agent names and avatars in the list cached by SPDao, and checks
 * a reminder time before it is saved. The slot table serves both directions: aiAgentCode2Type
 * searches it, aiAgentType2Code indexes it, and conventionAIAgentList runs each bean through the
 * former. The reminder checks compare against the wall clock and against both GreenDao reminder
 * tables, so a time has to be unique across chat and agent-chat reminders.
 */
package com.yc.gloryfitpro.utils.chatgpt;

import com.yc.gloryfitpro.bean.aiwatch.AIAgentBean;
import com.yc.gloryfitpro.dao.GreenDaoHelper;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.AIAgentChatDao;
import com.yc.gloryfitpro.dao.bean.ChatGptDao;
import com.yc.nadalsdk.bean.AIAgentCode;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat helpers shared by the chat screens and the device relay: the mapping between the agent
 * type numbers the watch uses and the agent codes of the web list, the cached agent names and
 * avatars, and the checks on a picked reminder time.
 */
public class ChatGptUtil {
    /**
     * Made lazily by getInstance; the class holds no other state, so every caller shares one
     * stateless helper.
     */
    private static ChatGptUtil instance = null;

    /**
     * Agent codes in slot order: the index is the AIAgentType value sent to and from the watch.
     */
    private static final String[] AI_AGENT_CODES = {
            AIAgentCode.AI_AGENT_CODE_00, AIAgentCode.AI_AGENT_CODE_01, AIAgentCode.AI_AGENT_CODE_02,
            AIAgentCode.AI_AGENT_CODE_03, AIAgentCode.AI_AGENT_CODE_04, AIAgentCode.AI_AGENT_CODE_05,
            AIAgentCode.AI_AGENT_CODE_06, AIAgentCode.AI_AGENT_CODE_07, AIAgentCode.AI_AGENT_CODE_08,
            AIAgentCode.AI_AGENT_CODE_09, AIAgentCode.AI_AGENT_CODE_10, AIAgentCode.AI_AGENT_CODE_11,
            AIAgentCode.AI_AGENT_CODE_12, AIAgentCode.AI_AGENT_CODE_13, AIAgentCode.AI_AGENT_CODE_14,
            AIAgentCode.AI_AGENT_CODE_15, AIAgentCode.AI_AGENT_CODE_16, AIAgentCode.AI_AGENT_CODE_17,
            AIAgentCode.AI_AGENT_CODE_18, AIAgentCode.AI_AGENT_CODE_19, AIAgentCode.AI_AGENT_CODE_20,
            AIAgentCode.AI_AGENT_CODE_21, AIAgentCode.AI_AGENT_CODE_22, AIAgentCode.AI_AGENT_CODE_23,
            AIAgentCode.AI_AGENT_CODE_24, AIAgentCode.AI_AGENT_CODE_25, AIAgentCode.AI_AGENT_CODE_26,
            AIAgentCode.AI_AGENT_CODE_27, AIAgentCode.AI_AGENT_CODE_28, AIAgentCode.AI_AGENT_CODE_29,
            AIAgentCode.AI_AGENT_CODE_30, AIAgentCode.AI_AGENT_CODE_31, AIAgentCode.AI_AGENT_CODE_32,
            AIAgentCode.AI_AGENT_CODE_33, AIAgentCode.AI_AGENT_CODE_34, AIAgentCode.AI_AGENT_CODE_35
    };

    private ChatGptUtil() {
    }

    /**
     * Synchronized so that two first callers on different threads cannot both see null and build
     * two instances.
     */
    public static synchronized ChatGptUtil getInstance() {
        if (instance == null) {
            instance = new ChatGptUtil();
        }
        return instance;
    }

    // 获取向手表设置的智能体列表  类型的code
    public List<Integer> conventionAIAgentList(List<AIAgentBean> agentList) {
        // Always returns a new list, empty for a null input. Order and duplicates of the input are
        // kept: codes for slot 3, an unknown code and slot 0 give [3, 0].
        List<Integer> list = new ArrayList<>();
        if (agentList == null) {
            return list;
        }
        for (AIAgentBean bean : agentList) {
            int type = aiAgentCode2Type(bean.getAismartCode());
            // Agents the watch has no slot for are left out.
            if (type >= 0) {
                list.add(type);
            }
        }
        return list;
    }

    /**
     * Slot number of an agent code, or -1 for a code with no slot.
     */
    public int aiAgentCode2Type(String code) {
        // Linear search over the 36 slots. A null code matches nothing, since String.equals(null)
        // is false, and so gives -1.
        for (int i = 0; i < AI_AGENT_CODES.length; i++) {
            if (AI_AGENT_CODES[i].equals(code)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Agent code of a slot number; numbers outside 0 to 35 give the code of slot 0.
     */
    public String aiAgentType2Code(int type) {
        // Out-of-range numbers such as 36 or -1 fall back to slot 0. A code that aiAgentCode2Type
        // answered with -1 therefore comes back from here as the slot-0 code, not as itself.
        if (type < 0 || type >= AI_AGENT_CODES.length) {
            return AI_AGENT_CODES[0];
        }
        return AI_AGENT_CODES[type];
    }

    /**
     * Name of the agent with this code in the cached agent list, "" when it is not there.
     */
    public String getAIAgentName(String code) {
        // Never returns null, so the result can be shown directly.
        AIAgentBean bean = getAIAgent(code);
        return bean == null || bean.getName() == null ? "" : bean.getName();
    }

    /**
     * Avatar address of the agent with this code in the cached agent list, "" when it is not there.
     */
    public String getAIAgentUrl(String code) {
        AIAgentBean bean = getAIAgent(code);
        return bean == null || bean.getAvatarUrl() == null ? "" : bean.getAvatarUrl();
    }

    private AIAgentBean getAIAgent(String code) {
        // Reads the list from SPDao on every call, so names and avatars follow the latest saved
        // list. When two entries share a code, the first one wins.
        List<AIAgentBean> list = SPDao.getInstance().getAIAgentList();
        if (list == null || code == null) {
            return null;
        }
        for (AIAgentBean bean : list) {
            if (code.equals(bean.getAismartCode())) {
                return bean;
            }
        }
        return null;
    }

    /**
     * A reminder time (epoch seconds) that is not later than now is too small.
     */
    public boolean timeTooSmall(int timeS) {
        // Integer division drops the milliseconds. At 1,000,000.7 s now, a time of 1,000,000
        // counts as too small and 1,000,001 does not.
        return timeS <= System.currentTimeMillis() / 1000;
    }

    /**
     * Whether a chat or agent-chat reminder is already set for this time (epoch seconds).
     */
    public boolean eventIsExist(int timeS) {
        // Only an exact second matches, so a reminder one second apart is no clash. The chat table
        // is checked first, then the agent-chat table.
        for (ChatGptDao dao : GreenDaoHelper.getInstance().getNoteChatGptDao()) {
            if (dao.getNoteTimeStamp() == timeS) {
                return true;
            }
        }
        for (AIAgentChatDao dao : GreenDaoHelper.getInstance().getNoteAIAgentChatDao()) {
            if (dao.getNoteTimeStamp() == timeS) {
                return true;
            }
        }
        return false;
    }
}
