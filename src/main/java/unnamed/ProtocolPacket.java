package unnamed;

public class ProtocolPacket extends BytePacket {

    public ProtocolPacket(byte[] data) {
        super(data);
    }

    public static ProtocolPacket createDefault() {
        try {
            return encode("EX", 0, new StringTicketHeader(""), (short) 0, new DefaultBody());
        } catch (Exception e) {
            return null;
        }
    }

    public static ProtocolPacket encode(
            String dnf,
            long sn,
            PacketHeader abstractHeader,
            short iv,
            PacketBody abstractBody
    ) throws Exception {

        //*********协议文档
        //头部
        //dnf
        byte[] dnfBytes = ByteUtils.ofByte((byte) 1);
        assert dnfBytes.length == 1;
        //版本号
        byte[] versionCode = ByteUtils.ofChars(dnf.charAt(0), dnf.charAt(1));
        assert versionCode.length == 2;
        //流水号
        byte[] snBytes = ByteUtils.ofLong(sn);
        assert snBytes.length == 8;
        //保留字段
        byte[] reserved = ByteUtils.reserved();
        assert reserved.length == 2;
        //头部长度
        abstractHeader.updateLength();
        byte[] headerLength = ByteUtils.ofByte(abstractHeader.headerLength);
        assert headerLength.length == 1;
        //票据类型
        byte[] ticketType = ByteUtils.ofByte(abstractHeader.ticketLength);
        assert ticketType.length == 1;
        //票据
        byte[] ticket = (byte[]) abstractHeader.ticket.clone();
        assert ticket.length == (abstractHeader.ticketLength & 0xFF);

        //正文
        //iv
        byte[] ivBytes = ByteUtils.ofShort(iv);
        assert ivBytes.length == 2;
        //保留字段
        byte[] reserved2 = ByteUtils.reserved();
        assert reserved2.length == 2;
        //正文长度
        abstractBody.updateLength();
        byte[] bodyLength = ByteUtils.ofByte(abstractBody.bodyLength);
        assert bodyLength.length == 1;
        //正文内容
        byte[] body = (byte[]) abstractBody.content.clone();
        assert body.length == (abstractBody.bodyLength & 0xFF);

        //尾部
        byte[] crc32 = ByteUtils.tail();
        assert crc32.length == 4;

        return new ProtocolPacket(ByteUtils.concat(
                dnfBytes,
                versionCode,
                snBytes,
                reserved,
                headerLength,
                ticketType,
                ticket,
                ivBytes,
                reserved2,
                bodyLength,
                body,
                crc32
        ));
    }

}
