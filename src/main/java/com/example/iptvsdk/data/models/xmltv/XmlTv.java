/*
 * Simple XML mapping of an XMLTV document; strict = false lets elements with no matching field,
 * such as channel, be skipped instead of failing the parse.
 */
package com.example.iptvsdk.data.models.xmltv;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.List;

/**
 * The XMLTV document of xmltv.php; only its programmes are read.
 */
@Root(name = "tv", strict = false)
public class XmlTv {
    /**
     * Inline because programme elements sit directly under tv with no wrapping list element; a
     * document with no programmes leaves this null.
     */
    @ElementList(entry = "programme", inline = true, required = false)
    private List<Programme> programmes;

    public List<Programme> getProgrammes() {
        return programmes;
    }

    /**
     * start and stop as XMLTV writes them, e.g. "20240101203000 +0000"; channel is the
     * epg_channel_id of the streams.
     */
    @Root(name = "programme", strict = false)
    public static class Programme {
        /**
         * Simple XML attributes are required by default, so a programme missing start, stop or
         * channel fails the whole parse.
         */
        @Attribute(name = "start")
        private String start;

        @Attribute(name = "stop")
        private String stop;

        @Attribute(name = "channel")
        private String channel;

        /**
         * Optional, so a programme with no title or desc element parses and leaves the field null.
         */
        @Element(name = "title", required = false)
        private String title;

        @Element(name = "desc", required = false)
        private String desc;

        public String getStart() {
            return start;
        }

        public String getStop() {
            return stop;
        }

        public String getChannel() {
            return channel;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }
    }
}
